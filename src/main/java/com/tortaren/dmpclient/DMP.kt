/*
 * Sends analytics records through a Retrofit API that setup creates. Each public call runs its
 * work inside safely, so exceptions are logged rather than thrown. send wraps a record in a
 * Request, batches it as a one-item BaseRequest and enqueues it. pageView also remembers the
 * current page's ids, so the next pageView can report that page's duration and name it as the
 * referrer. The device id lives in the preferences, and the session id comes from Session.
 */
package com.tortaren.dmpclient

import android.app.Activity
import android.app.Application
import android.util.Log
import com.tortaren.dmpclient.extensions.enqueue
import com.tortaren.dmpclient.extensions.heightPixels
import com.tortaren.dmpclient.extensions.widthPixels
import com.tortaren.dmpclient.helper.PreferencesHelper
import com.tortaren.dmpclient.helper.Session
import com.tortaren.dmpclient.requests.BreadcrumbRequest
import com.tortaren.dmpclient.requests.GalleryRequest
import com.tortaren.dmpclient.requests.GalleryViewRequest
import com.tortaren.dmpclient.requests.NewsArticleRequest
import com.tortaren.dmpclient.requests.PageDurationRequest
import com.tortaren.dmpclient.requests.PageEventRequest
import com.tortaren.dmpclient.requests.PageViewRequest
import com.tortaren.dmpclient.requests.ScrollPositionRequest
import com.tortaren.dmpclient.requests.UserAuthRequest
import com.tortaren.dmpclient.requests.ZoneTrackerRequest
import com.tortaren.dmpclient.requests.base.BaseRequest
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.tortaren.dmpclient.requests.base.PageViewInfo
import com.tortaren.dmpclient.requests.base.Request
import com.tortaren.dmpclient.requests.base.ResultApi
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Entry point of the DMP client. Requests read their defaults from here when they are built, so
 * every property has a safe value before [setup]; records sent before [setup] are dropped with a
 * log line. Sending failures are logged, never thrown.
 */
object DMP {

    private const val TAG = "DMP"

    const val frameworkVersion: Int = 1

    var projectId: String = ""
        private set

    /** Same value as [projectId]; the name the request envelope reads. */
    val pId: String
        get() = projectId

    var language: String = ""
        private set

    /**
     * Read once, when the object is first used; it is null if the system property is unset.
     */
    val userAgent: String? = System.getProperty("http.agent")

    /** Browser id: a UUID kept in the preferences, made on first use after [setup]. */
    val deviceId: String
        get() {
            // Before setup there are no preferences, so the id reads as an empty string instead of
            // being generated and lost.
            val prefs = preferences ?: return ""
            // The first read after setup generates and stores a UUID, and later reads return the
            // stored value.
            if (prefs.deviceId.isEmpty()) prefs.deviceId = UUID.randomUUID().toString()
            return prefs.deviceId
        }

    val sessionId: String
        get() = Session.id

    /**
     * Null until the first pageView; after that, the ids of the latest page view.
     */
    var pageViewInfo: PageViewInfo? = null
        private set
    var pageViewURL: String? = null
        private set
    var pageCanonicalURL: String? = null
        private set

    /**
     * Null until setup succeeds, and send drops records for as long as it is null.
     */
    private var api: DMPApi? = null
    private var preferences: PreferencesHelper? = null
    private var debug = false

    fun setup(app: Application, projectId: String, baseUrl: String, debug: Boolean, language: String) {
        this.projectId = projectId
        this.language = language
        this.debug = debug
        // If any step fails, api stays null (preferences may already be set), so the client
        // remains not set up even though projectId, language and debug are already stored. Calling
        // setup again replaces both preferences and api.
        try {
            preferences = PreferencesHelper(app)
            // Requests pass through BackendOverride, so the selsano.backend system property
            // redirects DMP traffic as well.
            val client = OkHttpClient.Builder()
                .addInterceptor(selsano.view.data.remote.BackendOverride)
                .build()
            api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DMPApi::class.java)
        } catch (e: Exception) {
            Log.e(TAG, "setup failed", e)
        }
    }

    /**
     * Sends the previous page's duration (idpd), then this page view (idpv) under fresh ids, with
     * the previous ids as referrer and the activity's window size.
     */
    fun pageView(activity: Activity, record: PageViewRequest) = safely("pageView") {
        val previous = pageViewInfo
        if (previous != null) {
            // Whole seconds since the previous page view, with the remainder truncated; for
            // example, 4900 ms gives 4.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(Date().time - previous.date.time)
            // The duration record is built and sent before pageViewInfo is replaced, so the
            // duration goes out before the new view.
            send(PageDurationRequest(pageDuration = seconds.toInt()))
        }
        // Both ids are fresh random UUIDs. The referrer fields below take the previous pair, which
        // is null on the first page view.
        val info = PageViewInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        pageViewInfo = info
        record.viewId = info.viewId
        record.pageViewId = info.pageViewId
        record.referrerViewId = previous?.viewId
        record.referrerPageViewId = previous?.pageViewId
        record.screenWidth = activity.widthPixels()
        record.screenHeight = activity.heightPixels()
        // For example, a window of 1080 by 2340 pixels gives 1080x2340.
        record.screenResolution = "${record.screenWidth}x${record.screenHeight}"
        // These are set even when send then drops the record because setup has not run.
        pageViewURL = record.url
        pageCanonicalURL = record.canonicalUrl
        send(record)
    }

    fun scrollPosition(position: Int) = safely("scrollPosition") {
        send(ScrollPositionRequest(scrollPosition = position))
    }

    fun pageEvent(record: PageEventRequest) = safely("pageEvent") { send(record) }

    fun userAuth(record: UserAuthRequest) = safely("userAuth") { send(record) }

    fun zoneTracker(record: ZoneTrackerRequest) = safely("zoneTracker") { send(record) }

    fun gallery(record: GalleryRequest) = safely("gallery") { send(record) }

    fun galleryView(record: GalleryViewRequest) = safely("galleryView") { send(record) }

    fun breadcrumb(record: BreadcrumbRequest) = safely("breadcrumb") { send(record) }

    fun newsArticle(record: NewsArticleRequest) = safely("newsArticle") { send(record) }

    /**
     * Each record is sent as its own one-item batch. The outcome is only logged, and success is
     * logged only in debug mode.
     */
    private fun <T : InputDataRequest> send(record: T) {
        // Before setup, or after a failed setup, the record is logged and dropped.
        val api = api ?: run {
            Log.w(TAG, "not set up, dropping ${record.recordName}")
            return
        }
        val request = Request<T>().apply { init(record) }
        api.insight(BaseRequest(listOf(request))).enqueue { result ->
            when (result) {
                is ResultApi.Error -> Log.w(TAG, "sending ${record.recordName} failed")
                is ResultApi.Success -> if (debug) Log.d(TAG, "sent ${record.recordName}")
            }
        }
    }

    /**
     * Because this is inline, each public call's block runs in place. Only Exception is caught, so
     * Errors still propagate. Sending failures arrive later through the enqueue result rather than
     * here.
     */
    private inline fun safely(what: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Log.e(TAG, "$what failed", e)
        }
    }
}
