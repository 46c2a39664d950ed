package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetMinutes
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * NewsArticle
 *
 * General news article
 * indna - Record name
 * nau - News article URL
 * h - Heading
 * d - Description
 * as - Article section
 * a1 - First author
 * a2 - Second author
 * a3 - Third author
 * im1 - Picture 1
 * im2 - Picture 2
 * im3 - Picture 3
 * k - Keywords
 * i - Additional information
 * dp - Published
 * dm - Modified
 * wc - Word count
 *
 * @property newsUrl News article URL.
 * @property headline Heading.
 * @property description Description.
 * @property section Article section.
 * @property author1 Author.1
 * @property author2 Author.2
 * @property author3 Author.3
 * @property image1 Image'.1'url
 * @property image2 Image'.2'url
 * @property image3 Image'.3'url
 * @property keywords Keywords
 * @property info Additional information
 * @property datePublished Date and time of article publication
 * @property dateModified Date and time of article modification
 * @property wordCount Count words
 *
 */

data class NewsArticleRequest(

    override var recordName: String = "indna",

    @SerializedName("fv")
    override var version: Int = DMP.frameworkVersion,

    @SerializedName("pId")
    override var projectId: String = DMP.projectId,

    @SerializedName("dKey")
    override var dataKey: String? = null,

    @SerializedName("sat")
    var sat: Long = TimeUnit.MILLISECONDS.toSeconds(Date().time),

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

    // Falls back to the page URL when no canonical URL is known
    @SerializedName("cu")
    override var canonicalUrl: String? = DMP.pageCanonicalURL ?: url,

    @SerializedName("nau")
    val newsUrl: String,

    @SerializedName("h")
    val headline: String?,

    @SerializedName("d")
    val description: String?,

    @SerializedName("as")
    val section: String?,

    @SerializedName("a1")
    val author1: String?,

    @SerializedName("a2")
    val author2: String?,

    @SerializedName("a3")
    val author3: String?,

    @SerializedName("im1")
    val image1: String?,

    @SerializedName("im2")
    val image2: String?,

    @SerializedName("im3")
    val image3: String?,

    @SerializedName("k")
    val keywords: String?,

    @SerializedName("i")
    val info: String?,

    @SerializedName("dp")
    val datePublished: Long?,

    @SerializedName("dm")
    val dateModified: Long?,

    @SerializedName("wc")
    val wordCount: Int?

) : InputDataRequest
