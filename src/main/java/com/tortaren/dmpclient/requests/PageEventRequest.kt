/*
 * Builds one page-event record (category, action, label and value) that Gson serializes under the
 * short keys given by @SerializedName. Most fields default from DMP's shared state and the device
 * clock and timezone, so a record captures the session and page view current when it is
 * constructed.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetMinutes
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Defaults are evaluated at each construction, not cached. Sat truncates milliseconds to seconds,
 * so 1_700_000_000_999 ms becomes 1_700_000_000. CanonicalUrl falls back to the url argument,
 * which is empty when pageViewURL is null.
 */
data class PageEventRequest(
    override var recordName: String = "idpe",
    @SerializedName("fv")
    override var version: Int = DMP.frameworkVersion,
    @SerializedName("pId")
    override var projectId: String = DMP.projectId,
    @SerializedName("dKey")
    override var dataKey: String? = null,
    // Creation time in epoch seconds
    @SerializedName("sat")
    val sat: Long = TimeUnit.MILLISECONDS.toSeconds(Date().time),
    // Timezone Offset
    @SerializedName("to")
    override var timezone: Int = getOffsetMinutes(TimeZone.getDefault()),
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
    @SerializedName("c")
    val category: String,
    @SerializedName("a")
    val action: String,
    @SerializedName("l")
    val label: String,
    @SerializedName("v")
    val value: String
): InputDataRequest
