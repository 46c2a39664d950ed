/*
 * Describes a gallery data request for Gson, whose SerializedName keys set the short JSON names.
 * Only galleryUrl and quantity must be passed; every other field defaults from DMP state or the
 * default time zone.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetMinutes
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/**
 * Defaults are evaluated at each construction, in parameter order. So canonicalUrl can fall back
 * to url's final value, even a passed one. Missing page view info or URL becomes an empty string.
 */
data class GalleryRequest(@SerializedName("fv") override val version: Int = DMP.frameworkVersion,
                          @SerializedName("pId") override val projectId: String = DMP.projectId,
                          @SerializedName("dKey") override var dataKey: String? = null,
                          @SerializedName("to") override var timezone: Int = getOffsetMinutes(TimeZone.getDefault()),

                          @SerializedName("s") override var platform: String = "androidApp",
                          @SerializedName("bId") override var deviceId: String = DMP.deviceId,
                          @SerializedName("sId") override var sessionId: String = DMP.sessionId,
                          @SerializedName("vId") override var viewId: String = DMP.pageViewInfo?.viewId.orEmpty(),
                          @SerializedName("pvId") override var pageViewId: String = DMP.pageViewInfo?.pageViewId.orEmpty(),
                          @SerializedName("u") override var url: String = DMP.pageViewURL.orEmpty(),
                          @SerializedName("cu") override var canonicalUrl: String? = DMP.pageCanonicalURL ?: url,

                          @SerializedName("gcu") val galleryUrl: String,
                          @SerializedName("q") val quantity: Int) : InputDataRequest {
    /**
     * The getter returns the fixed "idg" and has no backing field, so Gson, which serializes
     * fields, leaves it out.
     */
    override val recordName: String
        get() = "idg"
}
