/*
 * Holds one news article record, tagged "indna" by default, together with the device, session and
 * page-view context it was seen in. That context comes from DMP's state when the object is
 * created, while the caller must pass every article field, even the nullable ones.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetMinutes
import com.tortaren.dmpclient.requests.base.InputDataRequest
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Defaults are evaluated at each construction, so sat reflects the moment of creation and timezone
 * is taken from the device's default zone. When DMP.pageCanonicalURL is null, canonicalUrl falls
 * back to url. That url is the value passed in, or otherwise DMP.pageViewURL, and it is empty when
 * that is null too.
 */
data class NewsArticle (

    override var recordName: String = "indna",
    override var version: Int = DMP.frameworkVersion,
    override var projectId: String = DMP.projectId,
    override var dataKey: String? = null,
    var sat: Long = TimeUnit.MILLISECONDS.toSeconds(Date().time), // creation time in epoch seconds
    override var timezone: Int = getOffsetMinutes(TimeZone.getDefault()),
    override var platform: String = "androidApp",
    override var deviceId: String = DMP.deviceId,
    override var sessionId: String = DMP.sessionId,
    override var viewId: String = DMP.pageViewInfo?.viewId ?: "",
    override var pageViewId: String = DMP.pageViewInfo?.pageViewId ?: "",
    override var url: String = DMP.pageViewURL ?: "",
    override var canonicalUrl: String? = DMP.pageCanonicalURL ?: url,

    val newsUrl: String,
    val headline: String?,
    val description: String?,
    val section: String?,
    val author1: String?,
    val author2: String?,
    val author3: String?,
    val image1: String?,
    val image2: String?,
    val image3: String?,

    val keywords: String?,
    val info: String?,

    val datePublished: Date?,
    val dateModified: Date?,

    val wordCount: Int?

) : InputDataRequest { }
