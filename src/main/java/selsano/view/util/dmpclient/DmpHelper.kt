/*
 * Wraps a DMP analytics client in one shared object. initialize passes the application to the
 * client's setup. dmpPageView and dmpTrack then log each event to Logcat and forward it to that
 * client. The string constants give fixed page names for callers. The four flags are public
 * mutable state that starts true and that setFlags switches all together.
 */
package selsano.view.util.dmpclient

import android.app.Activity
import android.util.Log
import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.requests.PageViewRequest
import selsano.view.CustomApplication

object DmpHelper {

    const val homeFragment = "Home"
    const val contentDetailFragment = "SeriesProgrammesDetail"
    const val allContentFragment = "SeriesProgrammes"
    const val trailerFragment = "Trailer"
    const val settingsFragment = "Settings"
    const val loginFragment = "LoginUser"
    const val profilFragment = "Profil"
    const val signupFragment = "RegisterUser"
    const val forgotPasswordFragment = "ForgotPassword"
    const val liveFragment = "LiveStream"
    const val newsFragment = "News"
    const val tvGuideFragment = "TvGuide"
    const val searchFragment = "Search"
    const val photoGalleryFragment = "PhotoGallery"

    /**
     * These flags are process-wide because they live in an object, so any caller that changes one
     * changes it for every other user; setFlags writes the same value to all four.
     */
    var _25flag = true
    var _50flag = true
    var _75flag = true
    var _100flag = true

    fun setFlags(flag: Boolean) {
        _25flag = flag
        _50flag = flag
        _75flag = flag
        _100flag = flag
    }

    fun initialize(application: CustomApplication?) {
        // The !! throws a NullPointerException when application is null, so setup is never reached
        // in that case.
        DMP.setup(
            application!!,
            "YOUR_DMP_APP_ID",
            "https://ingest.tvchannel.example/ingest/",
            true,
            "tr"
        )
    }

    fun dmpPageView(activity: Activity, url: String, title: String) {
        // Logs the same absolute URL that is sent as both url and canonicalUrl.
        val page = "https://www.tvchannel.example" + if (url.startsWith("/")) url else "/$url"
        Log.i("DmpPageView", "$page - $title")
        val request = PageViewRequest(
            url = page,
            canonicalUrl = page,
            title = title
        )
        DMP.pageView(activity, request)
    }

    fun dmpTrack(position: Int) {
        Log.i("DmpTrack", "Position : $position")
        // The position is passed through unchanged, and nothing here checks its range or sign.
        DMP.scrollPosition(position)
    }
}
