/*
 * Runs the splash screen's startup work when the ViewModel is created, then signals when the app
 * may move on. A Retrofit force-update check posts its result to needForceUpdate on its own path.
 * Separately, one coroutine in viewModelScope starts up to four remote loads: followed contents,
 * saved videos, ad configuration and the image base URL. It waits for each, then posts
 * navigateToMainEvent. Ad and image settings are written into the shared AdUtils and Constant
 * objects, which other screens read later.
 */
package selsano.view.ui.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.HttpURLConnection
import selsano.view.BuildConfig
import selsano.view.data.model.internal.common.ScreenAds
import selsano.view.data.model.response.ForceUpdate
import selsano.view.data.model.response.common.ImageBaseUrlResponse
import selsano.view.data.model.response.common.ads.AppAdData
import selsano.view.data.remote.rest.DuhnetRestApiManager
import selsano.view.data.remote.rest.SelsaNoCmsApiManager
import selsano.view.data.remote.rest.SelsaNoRestApiManager
import selsano.view.data.repository.SplashRepository
import selsano.view.data.repository.UserRepository
import selsano.view.util.AdUtils
import selsano.view.util.Constant
import selsano.view.util.SingleLiveEvent
import selsano.view.util.suspendCoroutineAsync
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * All work starts in init, so it runs once per ViewModel instance; an Activity that is recreated
 * but keeps the same ViewModel does not repeat these requests.
 */
class SplashViewModel(application: Application) : AndroidViewModel(application) {

    internal val splashRepository: SplashRepository = SplashRepository.newInstance()
    internal val userRepository = UserRepository.newInstance(application)

    private val _needForceUpdate = MutableLiveData<ForceUpdate>()
    /**
     * The mutable backing field stays private, and the callbacks use postValue, which may be
     * called from any thread.
     */
    val needForceUpdate: LiveData<ForceUpdate> get() = _needForceUpdate
    /**
     * Receives the failure message from the followed or saved fetches, just before the startup
     * coroutine is cancelled.
     */
    val errorMessage = SingleLiveEvent<String>()
    /**
     * Only true is ever posted, and only after every started load has finished.
     */
    val navigateToMainEvent = SingleLiveEvent<Boolean>()

    init {
        // Visited contents are cleared before any other startup request is made.
        userRepository.removeVisitedContents()

        // Any failure falls back to "no forced update"
        DuhnetRestApiManager.getRestApiService().getNeedForceUpdate(BuildConfig.VERSION_CODE.toString())
            .enqueue(object : Callback<ForceUpdate> {
                // Even on a network failure the observer gets a value: an all-false ForceUpdate,
                // so the app is not blocked waiting for an answer.
                override fun onFailure(call: Call<ForceUpdate>, t: Throwable) {
                    t.localizedMessage
                    _needForceUpdate.postValue(ForceUpdate(false, false, "", ""))
                    t.printStackTrace()
                }

                // Each branch gives a ForceUpdate. For example, a 503 response goes to the last
                // branch, and a 401 response goes to the middle one; both post the all-false
                // value.
                override fun onResponse(call: Call<ForceUpdate>, response: Response<ForceUpdate>) {
                    // A successful response with an empty body counts as "no update".
                    val update = if (response.isSuccessful) {
                        response.body() ?: ForceUpdate(false, false, "", "")
                    } else if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                        ForceUpdate(false, false, "", "")
                    } else {
                        response.message()
                        ForceUpdate(false, false, "", "")
                    }
                    _needForceUpdate.postValue(update)
                }
            })

        // Because this runs in viewModelScope, clearing the ViewModel cancels the loads still
        // pending, and navigateToMainEvent is then never posted.
        viewModelScope.launch {
            // The launch scope is kept in a variable so that the failure lambdas below can cancel
            // the whole startup coroutine.
            val scope = this
            // With no logged-in user, both user-specific tasks below are null and the awaits at
            // the end skip them.
            val user = userRepository.getLoggedInUser()

            // The continuation is resumed only on success. On failure the error is posted and the
            // scope is cancelled, so the awaits below stop and navigation never happens on that
            // path.
            val getFollowedsAsync = user?.let {
                suspendCoroutineAsync<Boolean>(scope) { continuation ->
                    userRepository.getFollowedContentsFromApi(userEmail = user.email, {
                        errorMessage.postValue(it)
                        scope.cancel()
                    }, {
                        continuation.resume(true)
                    })
                }
            }

            val getSavesAsync = user?.let {
                suspendCoroutineAsync<Boolean>(scope) { continuation ->
                    userRepository.getSavedVideosFromApi(userEmail = user.email, {
                        errorMessage.postValue(it)
                        scope.cancel()
                    }, {
                        continuation.resume(true)
                    })
                }
            }

            // With SHOW_ADS off, this task is null and no ad request is made.
            val getAdDataAsync = if (BuildConfig.SHOW_ADS) {
                suspendCoroutineAsync<Boolean>(scope) { continuation ->
                    SelsaNoRestApiManager.getRestApiService()
                        .getAppAdData("https://www.media-app.example/android-mobile-advertisement.json")
                        .enqueue(object : Callback<AppAdData> {
                            // A failed ad request still resumes the continuation, so startup goes
                            // on with whatever values AdUtils already held.
                            override fun onFailure(call: Call<AppAdData>, t: Throwable) {
                                t.localizedMessage
                                continuation.resume(true)
                                t.printStackTrace()
                            }

                            override fun onResponse(call: Call<AppAdData>, response: Response<AppAdData>) {
                                if (response.isSuccessful) {
                                    // Each screen takes only the first entry of its list.
                                    // getOrNull(0) passes null to ScreenAds.create when the list
                                    // is missing or empty.
                                    response.body()?.let { appAdData ->
                                        AdUtils.homeScreenAds = ScreenAds.create(appAdData.home?.getOrNull(0))
                                        AdUtils.seriesScreenAds =
                                            ScreenAds.create(appAdData.series?.getOrNull(0))
                                        AdUtils.programmesScreenAds =
                                            ScreenAds.create(appAdData.programmes?.getOrNull(0))
                                        AdUtils.epgScreenAds = ScreenAds.create(appAdData.epg?.getOrNull(0))
                                        AdUtils.liveEpgScreenAds =
                                            ScreenAds.create(appAdData.liveEpg?.getOrNull(0))
                                        AdUtils.others = ScreenAds.create(appAdData.other?.getOrNull(0))

                                        AdUtils.detailSeries =
                                            ScreenAds.create(appAdData.detailSeries?.getOrNull(0))
                                        AdUtils.detailProgram =
                                            ScreenAds.create(appAdData.detailProgram?.getOrNull(0))

                                        // Entries whose category contains "default" set
                                        // detailScreenDefaultAds and are left out of the map; each
                                        // such entry overwrites the last. The other entries are
                                        // keyed by category, with duplicate categories keeping the
                                        // last entry. For example, categories [default, drama,
                                        // drama] set the default and give {drama → second entry}.
                                        appAdData.detailSeries?.let { list ->
                                            AdUtils.detailScreenAdsMap = list
                                                .mapNotNull {
                                                    if (it.category.contains("default")) {
                                                        AdUtils.detailScreenDefaultAds = ScreenAds.create(it)
                                                        null
                                                    } else {
                                                        ScreenAds.create(it)
                                                            ?.let { ads -> Pair(it.category, ads) }
                                                    }
                                                }
                                                .toMap()
                                        }

                                        // The same for the programme detail ads, kept apart
                                        // from the series ones.
                                        appAdData.detailProgram?.let { list ->
                                            AdUtils.detailProgramScreenAdsMap = list
                                                .mapNotNull {
                                                    if (it.category.contains("default")) {
                                                        AdUtils.detailProgramScreenDefaultAds = ScreenAds.create(it)
                                                        null
                                                    } else {
                                                        ScreenAds.create(it)
                                                            ?.let { ads -> Pair(it.category, ads) }
                                                    }
                                                }
                                                .toMap()
                                        }
                                    }
                                } else if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                    response.raw().code().toString()
                                } else {
                                    response.message()
                                }
                                // The continuation is resumed for every response status, so the ad
                                // request never holds back navigation once it has answered.
                                continuation.resume(true)
                            }
                        })
                }
            } else null

            // This task is created whatever the login and ad settings are, so its await below is
            // never skipped.
            val getGlobalConfigurations = suspendCoroutineAsync<Boolean>(scope) { continuation ->
                SelsaNoCmsApiManager.getRestApiService().getImageBaseUrl()
                    .enqueue(object : Callback<ImageBaseUrlResponse> {
                        override fun onFailure(call: Call<ImageBaseUrlResponse>, t: Throwable) {
                            t.localizedMessage
                            continuation.resume(true)
                            t.printStackTrace()
                        }

                        override fun onResponse(
                            call: Call<ImageBaseUrlResponse>,
                            response: Response<ImageBaseUrlResponse>
                        ) {
                            if (response.isSuccessful) {
                                response.body()?.let { imageBaseUrlResponse ->
                                    if (imageBaseUrlResponse.data?.globalConfigurations?.key == "ImageBaseUrl") {
                                        // The key check above can only pass when
                                        // globalConfigurations is not null, which is what the !!
                                        // relies on. Any other key leaves Constant.imageBaseURL as
                                        // it was.
                                        Constant.imageBaseURL =
                                            imageBaseUrlResponse.data.globalConfigurations!!.value
                                    }
                                }
                            } else if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                response.raw().code().toString()
                            } else {
                                response.message()
                            }
                            // As with the ads, this call resumes whether the response succeeded or
                            // not.
                            continuation.resume(true)
                        }
                    })
            }

            // The awaits run in turn; navigation follows only when every non-null task has
            // completed.
            getFollowedsAsync?.await()
            getSavesAsync?.await()
            getAdDataAsync?.await()
            getGlobalConfigurations.await()
            // Nothing here orders this event against needForceUpdate, so an observer may receive
            // either one first.
            navigateToMainEvent.postValue(true)
        }
    }
}
