/*
 * Builds the payload for a page-view record, filling most fields at construction from the DMP
 * object, the default time zone and the device clock. Gson writes it out under the short keys
 * given by @SerializedName. Because defaults are read when an instance is created, DMP's page view
 * info, URLs and session must already be set by then.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetMinutes
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.tortaren.dmpclient.requests.base.PageViewInfo
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Defaults are evaluated in parameter order, so canonicalUrl can fall back to the url already
 * chosen: with pageViewURL "a" and no canonical URL, both u and cu are "a". If pageViewInfo is
 * null, viewId and pageViewId become "". sat holds whole seconds, so a time of 1500 ms gives 1.
 * Screen fields start at 0 and "" and stay mutable for callers to fill.
 */
data class PageViewRequest(@SerializedName("fv") override var version: Int = DMP.frameworkVersion,
                           @SerializedName("pId") override var projectId: String = DMP.projectId,
                           @SerializedName("dKey") override var dataKey: String? = null,
                           @SerializedName("to") override var timezone: Int = getOffsetMinutes(TimeZone.getDefault()),
                           @SerializedName("s") override var platform: String = "androidApp",
                           @SerializedName("bId") override var deviceId: String = DMP.deviceId,
                           @SerializedName("sId") override var sessionId: String = DMP.sessionId,
                           @SerializedName("vId") override var viewId: String = DMP.pageViewInfo?.viewId ?: "",
                           @SerializedName("pvId") override var pageViewId: String = DMP.pageViewInfo?.pageViewId ?: "",
                           @SerializedName("u") override var url: String = DMP.pageViewURL ?: "",
                           @SerializedName("cu") override var canonicalUrl: String? = DMP.pageCanonicalURL
                                   ?: url,
                           @SerializedName("sat") val sat: Long = TimeUnit.MILLISECONDS.toSeconds(Date().time),
                           @SerializedName("t") val title: String = "",
                           @SerializedName("r") val referrer: String = "direct",
                           @SerializedName("o") val origin: String? = null,
                           @SerializedName("ou") val originURL: String? = null,
                           @SerializedName("ua") val userAgent: String = DMP.userAgent ?: "",
                           @SerializedName("bl") val language: String = DMP.language,
                           @SerializedName("wiw") var screenWidth: Int = 0,
                           @SerializedName("wih") var screenHeight: Int = 0,
                           @SerializedName("sr") var screenResolution: String = "",
                           @SerializedName("ita") val isBrowserActive: Int = 1,
                           @SerializedName("rb") val isReturnBackUsed: Int = 0,
                           @SerializedName("isd") val infiniteScrollDepth: Int = 0,
                           @SerializedName("rVId") var referrerViewId: String? = null,
                           @SerializedName("rPvId") var referrerPageViewId: String? = null)
    : InputDataRequest {
    // A constant getter, so every instance reports the same record name whatever its field values.
    override val recordName: String
        get() = "idpv"
}
