package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetMinutes
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Breadcrumb
 *
 *  @property breadcrumb1 DMP Page Breadcrumb Lvl1
 *  @property breadcrumb2 DMP Page Breadcrumb Lvl2
 *  @property breadcrumb3 DMP Page Breadcrumb Lvl3
 *  @property breadcrumb4 DMP Page Breadcrumb Lvl4
 *  @property breadcrumb5 DMP Page Breadcrumb Lvl5
 *  @property breadcrumb6 DMP Page Breadcrumb Lvl6
 *  @property breadcrumb7 DMP Page Breadcrumb Lvl7
 *  @property breadcrumb8 DMP Page Breadcrumb Lvl8
 *  @property breadcrumb9 DMP Page Breadcrumb Lvl9
 *  @property breadcrumb10 DMP Page Breadcrumb Lvl10
 */
data class BreadcrumbRequest(
    @SerializedName("fv") override var version: Int = DMP.frameworkVersion,
    @SerializedName("pId") override var projectId: String = DMP.projectId,
    @SerializedName("dKey") override var dataKey: String? = null,
    @SerializedName("sat") var sat: Long = TimeUnit.MILLISECONDS.toSeconds(Date().time),
    @SerializedName("to") override var timezone: Int = getOffsetMinutes(TimeZone.getDefault()),
    @SerializedName("s") override var platform: String = "androidApp",
    @SerializedName("bId") override var deviceId: String = DMP.deviceId,
    @SerializedName("sId") override var sessionId: String = DMP.sessionId,
    @SerializedName("vId") override var viewId: String = DMP.pageViewInfo?.viewId ?: "",
    @SerializedName("pvId") override var pageViewId: String = DMP.pageViewInfo?.pageViewId ?: "",
    @SerializedName("u") override var url: String = DMP.pageViewURL ?: "",
    @SerializedName("cu") override var canonicalUrl: String? = DMP.pageCanonicalURL ?: url,
    @SerializedName("pb1") var breadcrumb1: String,
    @SerializedName("pb2") var breadcrumb2: String?,
    @SerializedName("pb3") var breadcrumb3: String?,
    @SerializedName("pb4") var breadcrumb4: String?,
    @SerializedName("pb5") var breadcrumb5: String?,
    @SerializedName("pb6") var breadcrumb6: String?,
    @SerializedName("pb7") var breadcrumb7: String?,
    @SerializedName("pb8") var breadcrumb8: String?,
    @SerializedName("pb9") var breadcrumb9: String?,
    @SerializedName("pb10") var breadcrumb10: String?
) : InputDataRequest {
    // Record name sent with every request of this type. Each constructor default (timestamp,
    // timezone, session and page ids, URLs) is evaluated once, when the object is built, not when
    // it is serialized. So a request built before a page change keeps the old page's values. sat
    // is whole seconds since the epoch, for example 1700000000123 ms becomes 1700000000.
    // canonicalUrl falls back to url, and that in turn falls back to an empty string. Only
    // breadcrumb1 is required, and levels 2 to 10 may be null.
    override val recordName: String
        get() = "idpbc"
}
