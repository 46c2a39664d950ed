/*
 * Builds a Gson-serialized zone-tracking record whose context fields default to values read from
 * DMP when each instance is constructed, so every new object snapshots the current project,
 * device, session and page-view state; callers supply only zoneType and zoneValue.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetMinutes
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.TimeZone

/**
 * Defaults run in parameter order, so canonicalUrl falls back to this instance's url: with no
 * canonical URL set and url "a", it becomes "a". sendAt holds construction time in epoch
 * milliseconds.
 */
data class ZoneTrackerRequest(
    override var recordName: String = "idzt",
    @SerializedName("fv")
    override var version: Int = DMP.frameworkVersion,

    @SerializedName("pId")
    override var projectId: String = DMP.projectId,

    @SerializedName("dKey")
    override var dataKey: String? = null,

    @SerializedName("sat")
    val sendAt: Long = Date().time,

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

    @SerializedName("zt")
    val zoneType: String,

    @SerializedName("zv")
    val zoneValue: String

) : InputDataRequest
