/*
 * Builds one gallery-view input-data record that Gson serializes under the short keys in
 * @SerializedName. Context fields default to values read from DMP, so a caller supplies only
 * galleryUrl and index.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetMinutes
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/**
 * Defaults are evaluated on each construction, so every instance captures DMP state as of its
 * creation. Missing page view info or URL becomes an empty string. canonicalUrl falls back to url,
 * so with no canonical URL and no page URL it is "".
 */
data class GalleryViewRequest constructor(
    @SerializedName("fv")
    override val version: Int = DMP.frameworkVersion,

    @SerializedName("pId")
    override val projectId: String = DMP.projectId,

    @SerializedName("dKey")
    override var dataKey: String? = null,

    @SerializedName("to")
    override var timezone: Int = TimeZone.getDefault().getOffsetMinutes(),

    @SerializedName("s")
    override var platform: String = "androidApp",

    @SerializedName("bId")
    override var deviceId: String = DMP.deviceId,

    @SerializedName("sId")
    override var sessionId: String = DMP.sessionId,

    @SerializedName("vId")
    override var viewId: String = DMP.pageViewInfo?.viewId ?: "",

    @SerializedName("pvId")
    override var pageViewId: String = DMP.pageViewInfo?.pageViewId ?: "",

    @SerializedName("u")
    override var url: String = DMP.pageViewURL ?: "",

    @SerializedName("cu")
    override var canonicalUrl: String? = DMP.pageCanonicalURL ?: url,

    @SerializedName("gcu")
    val galleryUrl: String,

    @SerializedName("i")
    val index: Int): InputDataRequest {
    /**
     * Computed on every read with no backing field, so Gson does not write it into the JSON.
     */
    override val recordName: String
        get() = "idgv"
}
