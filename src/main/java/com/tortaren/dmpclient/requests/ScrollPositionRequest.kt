/*
 * Builds the payload for one scroll-position event. Gson serializes its fields under the short
 * keys given by SerializedName. Every default except scrollPosition is read from the shared DMP
 * state at the moment the object is constructed, so only the scroll value must be passed in.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetMinutes
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.TimeZone

/**
 * Defaults are evaluated in declaration order, so canonicalUrl can fall back to the already-set
 * url whenever DMP.pageCanonicalURL is null. The sendAt field holds milliseconds since the epoch
 * from Date().time.
 */
data class ScrollPositionRequest(
        override var recordName: String = "idpsp",
        @SerializedName("fv") override var version: Int = DMP.frameworkVersion,
        @SerializedName("pId") override var projectId: String = DMP.projectId,
        @SerializedName("dKey") override var dataKey: String? = null,
        @SerializedName("sat") val sendAt: Long = Date().time,
        @SerializedName("to") override var timezone: Int = getOffsetMinutes(TimeZone.getDefault()),
        @SerializedName("s") override var platform: String = "androidApp",
        @SerializedName("bId") override var deviceId: String = DMP.deviceId,
        @SerializedName("sId") override var sessionId: String = DMP.sessionId,
        @SerializedName("vId") override var viewId: String = DMP.pageViewInfo?.viewId.orEmpty(),
        @SerializedName("pvId") override var pageViewId: String = DMP.pageViewInfo?.pageViewId.orEmpty(),
        @SerializedName("u") override var url: String = DMP.pageViewURL.orEmpty(),
        @SerializedName("cu") override var canonicalUrl: String? = DMP.pageCanonicalURL ?: url,
        @SerializedName("v") val scrollPosition: Int
) : InputDataRequest
