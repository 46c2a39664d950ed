/*
 * Holds one InputDataRequest record whose @SerializedName annotations set the short JSON keys Gson
 * writes, with most fields defaulting to values read from DMP when the object is built.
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
 * Defaults are evaluated on each construction, so every request captures the current session and
 * page view, and only pageDuration must be passed. sat truncates milliseconds to seconds, so
 * 1,700,000,123,999 ms gives 1,700,000,123. canonicalUrl falls back to the url value already
 * chosen when DMP.pageCanonicalURL is null.
 */
data class PageDurationRequest(

        override var recordName: String = "idpd",

        @SerializedName("fv")
        override var version: Int = DMP.frameworkVersion,

        @SerializedName("pId")
        override var projectId: String = DMP.projectId,

        @SerializedName("dKey")
        override var dataKey: String? = null,

        @SerializedName("sat")
        val sat: Long = TimeUnit.MILLISECONDS.toSeconds(Date().time),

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

        @SerializedName("v")
        val pageDuration: Int

) : InputDataRequest
