/*
 * Fetches home-screen and content-detail data from a REST service and a GraphQL service and
 * reports each outcome through an onError/onSuccess callback pair instead of a return value. REST
 * calls go through getApiResponse from BaseRepository. GraphQL results are turned into internal
 * model objects here. The logged-in user, read from sharedPreferencesManager, supplies the email
 * for the per-user requests. getHomeData is the only suspending entry point: on the IO dispatcher
 * it first waits for the user's remaining-watch list and only then requests the main page data.
 */
package selsano.view.data.repository

import android.app.Application
import android.util.Log

import selsano.view.data.local.SharedPreferencesManager
import selsano.view.data.model.internal.actor.Actor
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.contest.Contest
import selsano.view.data.model.internal.detail.ApplicationForm
import selsano.view.data.model.internal.detail.ContentDetailData
import selsano.view.data.model.internal.detail.ContentInfo
import selsano.view.data.model.internal.home.HomeData
import selsano.view.data.model.internal.home.HomeSliderItem
import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.data.model.internal.news.News
import selsano.view.data.model.internal.photogallery.PhotoGallery
import selsano.view.data.remote.graphql.GraphQLManager
import selsano.view.data.remote.rest.SelsaNoRestApiManager

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so instances come only from newInstance.
 */
class HomeRepository private constructor(application: Application) : BaseRepository(){

    /**
     * Built once per repository from the given Application. It is read again on each call that
     * needs the logged-in user, so a login or logout is seen by later calls.
     */
    val sharedPreferencesManager = SharedPreferencesManager.newInstance(application)

    companion object{
        // Creates a new repository on every call; nothing is cached here.
        fun newInstance(application: Application): HomeRepository {
            return HomeRepository(application)
        }
    }

    /**
     * Suspends inside withContext(Dispatchers.IO) until the remaining-watch request settles, and
     * only then starts getHomePageData. The home data therefore always goes out after the
     * user-specific request has answered or failed. Success and errors both reach the caller only
     * through the two callbacks.
     */
    suspend fun getHomeData(onError: (String) -> Unit, onSuccess: (HomeData) -> Unit){
        withContext(Dispatchers.IO){
            // null when no user is logged in, empty when the request fails
            val deferredHomeContinueWatchingList = suspendCoroutine<List<UserRemainingResponse>?> { continuation ->
                val currentUser = sharedPreferencesManager.getLoggedInUser()
                // suspendCoroutine allows exactly one resume, so each branch resumes exactly once.
                // getUserRemaining must call one of its callbacks, or getHomeData stays suspended.
                if(currentUser != null){
                    getUserRemaining(currentUser.email, {
                        // A failed request still resumes, with an empty list, so a network error
                        // does not block the home data that follows.
                        continuation.resume(emptyList())
                        Log.d("devtag", "watchlist")
                    }){
                        continuation.resume(it)
                    }
                }else{
                    // With no logged-in user no request is made and the suspension ends at once.
                    continuation.resume(null)
                }
            }
            // This runs only after the suspension above has resumed. The caller's onError and
            // onSuccess are forwarded unchanged.
            getHomePageData(onError) { homeData ->
                onSuccess.invoke(homeData)
            }
        }
    }

    fun getHomeSliderItems(onError: (String) -> Unit, onSuccess: (List<HomeSliderItem>) -> Unit){
        // BaseRepository.getApiResponse receives the service call together with both callbacks and
        // delivers the result through them.
        getApiResponse(SelsaNoRestApiManager.getRestApiService()
                .getHomeSlider(), onError, onSuccess)
    }

    fun getHomeTrailers(onError: (String) -> Unit, onSuccess: (list: List<TrailerContainer>) -> Unit){
        getApiResponse(SelsaNoRestApiManager.getRestApiService()
                .getHomeTrailers(), onError, onSuccess)
    }

    fun getHomePageData(onError: (String) -> Unit, onSuccess: (HomeData) -> Unit){
        // The two paths are fixed arguments and the last two arguments are empty strings. The raw
        // response is converted by HomeData.create before onSuccess is called.
        GraphQLManager.graphQLService
                .getMainPageData("/sablonlar/mobil/mobil-anasayfa", "/canli-yayin", "", "",
                        {
                            onSuccess.invoke(HomeData.create(it))
                        },
                        {
                            // A throwable whose localizedMessage is null is reported as an empty
                            // string.
                            onError.invoke(it.localizedMessage ?: "")
                        })
    }

    fun getHomeSpecialToMe(onError: (String) -> Unit, onSuccess: (List<Video>) -> Unit){
        // When no user is logged in, an empty string is sent in place of the email.
        getApiResponse(SelsaNoRestApiManager.getRestApiService()
                .getHomeSpecialToMe(sharedPreferencesManager.getLoggedInUser()?.email ?: ""), onError, onSuccess)
    }

    /**
     * Each section of the GraphQL response is mapped to model objects. A section that is missing
     * or empty becomes null rather than an empty list, so consumers of ContentDetailData must
     * check each field for null.
     */
    fun getContentDetail(url: String,
                         path: String,
                         episodesTop: Int,
                         trailersTop: Int,
                         specialClipsTop: Int,
                         onError: (String) -> Unit,
                         onSuccess: (ContentDetailData) -> Unit){

        GraphQLManager.graphQLService
                .getContentDetail(url,
                        path,
                        episodesTop,
                        trailersTop,
                        specialClipsTop,
                        {

                            // mainInfo is built only when seriesDetail is present, using the first
                            // seriesDescription entry if one exists. Its title is later passed to
                            // every Video.create. When seriesDetail is absent, all videos get a
                            // null title.
                            val mainInfo =
                                    if (it.data?.seriesDetail() != null)
                                        ContentInfo.create(it.data!!.seriesDetail()!!,
                                                path,
                                                it.data?.seriesDescription()?.getOrNull(0))
                                    else null
                            val lastEpisode = it.data?.lastEpisode()?.let {
                                // Only the first element of lastEpisode is used; any further
                                // entries are ignored.
                                if (it.isEmpty()) null else Video.create(it[0], mainInfo?.title)
                            }
                            val actors =
                                    it.data?.cast()?.let {
                                        if (it.isEmpty()) null else {
                                            // Every cast entry becomes one Actor, in response
                                            // order. The list is never empty, because an empty
                                            // source yields null.
                                            val actors = ArrayList<Actor>()
                                            it.forEach {
                                                actors.add(Actor.create(it))
                                            }
                                            actors
                                        }
                                    }
                            val allEpisodes =
                                    it.data?.chapter()?.let {
                                        if (it.isEmpty()) null else {
                                            val episodes = ArrayList<Video>()
                                            it.forEach {
                                                // Episodes, trailers and special clips all go
                                                // through Video.create with the series title, so
                                                // they share the same title fallback.
                                                episodes.add(Video.create(it,
                                                        mainInfo?.title))
                                            }
                                            episodes
                                        }
                                    }
                            val allTrailers =
                                    it.data?.trailer()?.let {
                                        if (it.isEmpty()) null else {
                                            val trailers = ArrayList<Video>()
                                            it.forEach {
                                                trailers.add(
                                                        Video.create(it, mainInfo?.title))
                                            }
                                            trailers
                                        }
                                    }
                            val contest =
                                    it.data?.contestDetail()?.let {
                                        // As with lastEpisode, only the first contest entry is
                                        // kept.
                                        if (it.isEmpty()) null else Contest.create(it[0])
                                    }
                            val news =
                                    it.data?.news()?.let {
                                        if (it.isEmpty()) null else {
                                            val news = ArrayList<News>()
                                            it.forEach {
                                                news.add(News.create(it))
                                            }
                                            news
                                        }
                                    }
                            val specialClips =
                                    it.data?.specialClips()?.let {
                                        if (it.isEmpty()) null else {
                                            val specialClips = ArrayList<Video>()
                                            it.forEach {
                                                specialClips.add(Video.create(it,
                                                        mainInfo?.title))
                                            }
                                            specialClips
                                        }
                                    }
                            val photoGallery =
                                    it.data?.photoGallery()?.let {
                                        if (it.isEmpty()) null else {
                                            val galleries = ArrayList<PhotoGallery>()
                                            it.forEach {
                                                galleries.add(PhotoGallery.create(it))
                                            }
                                            galleries
                                        }
                                    }
                            val summary =
                                    it.data?.summary()?.let {
                                        if (it.isEmpty()) null else {
                                            // Summary entries are mapped with News.create, the
                                            // same factory as the news section, so both lists hold
                                            // News objects.
                                            val summary = ArrayList<News>()
                                            it.forEach{
                                                summary.add(News.create(it))
                                            }
                                            summary
                                        }
                                    }
                            val forms =
                                    it.data?.form()?.let {
                                        if (it.isEmpty()) null else {
                                            val forms =ArrayList<ApplicationForm>()
                                            it.forEach {
                                                // forms pointing at mobile pages are left out
                                                if(!(it.Url()?.contains("mobil") ?: false)){
                                                    forms.add(ApplicationForm.create(it))
                                                }
                                            }
                                            forms
                                        }
                                    }
                            // The arguments are positional and must match the order of
                            // ContentDetailData's constructor. Here specialClips comes before
                            // allTrailers.
                            val contentDetailData =
                                ContentDetailData(mainInfo,
                                        lastEpisode,
                                        allEpisodes,
                                        specialClips,
                                        allTrailers,
                                        contest,
                                        actors,
                                        news,
                                        photoGallery,
                                        summary,
                                        forms)
                            onSuccess.invoke(contentDetailData)
                        },
                        {
                            onError.invoke(it.localizedMessage ?: "")
                        })
    }

    fun getPhotoGallery(photoGalleryUrl: String,
                        onError: (String) -> Unit,
                        onSuccess: (PhotoGallery) -> Unit){
        // A null response, or one without photoGallery, is reported through onError with an empty
        // string rather than through onSuccess.
        GraphQLManager.graphQLService
                .getPhotoGallery(photoGalleryUrl,
                        { response ->
                            response?.photoGallery()?.let { onSuccess.invoke(PhotoGallery.create(it)) } ?: onError.invoke("")
                        },
                        {
                            // A thrown error is passed to onError as its localizedMessage, or an
                            // empty string when that is null.
                            onError.invoke(it.localizedMessage ?: "")
                        })
    }

    fun getUserRemaining(userName: String?,
                                  onError: (String) -> Unit,
                                  onSuccess: (response: List<UserRemainingResponse>) -> Unit) {
        // A null userName is sent as an empty string. getHomeData calls this with the stored
        // user's email and depends on it calling exactly one callback.
        getApiResponse(SelsaNoRestApiManager.getRestApiService()
                .getUserRemaining(userName ?: ""), onError, onSuccess)
    }
}
