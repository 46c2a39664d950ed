/*
 * Backs the home screen and related screens by loading data from a REST API, a GraphQL service and
 * the local user and home repositories, then publishing the results through LiveData. getHomeData
 * starts five section requests, each wrapped by suspendCoroutineAsync so that a Retrofit or
 * repository callback resumes a continuation. It then awaits them and merges them into one
 * HomeData. getAllContents and getContentDetailData turn GraphQL responses into model objects the
 * same way and post them. Every loader reports failures through the shared errorMessage event.
 * Before any content list is posted, its follow flags are copied from the user repository.
 */
package selsano.view.ui.root.home.fragment

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.HttpURLConnection
import selsano.view.data.model.internal.actor.Actor
import selsano.view.data.model.internal.common.AllContentsData
import selsano.view.data.model.internal.common.Content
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
import selsano.view.data.model.internal.user.User
import selsano.view.data.model.request.user.NotificationRequest
import selsano.view.data.model.request.user.UserWithContentIdRequest
import selsano.view.data.model.response.common.DataResponse
import selsano.view.data.model.response.home.HomeSliderResponse
import selsano.view.data.remote.graphql.GraphQLManager
import selsano.view.data.remote.rest.SelsaNoRestApiManager
import selsano.view.data.repository.AllContentsRepository
import selsano.view.data.repository.HomeRepository
import selsano.view.data.repository.UserRepository
import selsano.view.util.SingleLiveEvent
import selsano.view.util.suspendCoroutineAsync
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class keeps its MutableLiveData stores private where it can and exposes read-only LiveData
 * views declared further down. Callbacks that may run off the main thread post their results with
 * postValue.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These are the backing stores for the homeData, allContents and userRemainingData views
     * declared near the notification methods.
     */
    private val mutableHomeData = MutableLiveData<HomeData>()
    private val mutableAllContents = MutableLiveData<AllContentsData>()
    private val mutableUserRemainingData = MutableLiveData<List<UserRemainingResponse>>()
    /**
     * Both repositories are built from the application context, so they do not hold a reference to
     * any activity.
     */
    private val homeRepository = HomeRepository.newInstance(application)
    private val userRepository = UserRepository.newInstance(application)
    private val allContentsRepository: AllContentsRepository = AllContentsRepository.newInstance()

    private val mutablePhotoGallery: MutableLiveData<PhotoGallery> = MutableLiveData()
    val photoGallery: LiveData<PhotoGallery> = mutablePhotoGallery
    /**
     * Unlike the other stores, this one is public and mutable. getContentDetailData posts a new
     * ContentDetailData here on each successful load.
     */
    val mutableContentDetailData: MutableLiveData<ContentDetailData> = MutableLiveData()

    /**
     * Asks the GraphQL service for a single gallery by its URL. If the response arrives without a
     * gallery, errorMessage receives null, so observers get an error event with no text.
     */
    fun getPhotoGallery(photoGalleryUrl: String) {
        GraphQLManager.getGraphQLService().getPhotoGallery(
            photoGalleryUrl,
            { data ->
                val photoGallery =
                    data?.photoGallery()?.let { PhotoGallery.create(it) }
                photoGallery?.let { mutablePhotoGallery.postValue(it) }
                    ?: errorMessage.postValue(null)
            },
            { throwable ->
                val message =
                    throwable.localizedMessage
                // localizedMessage may itself be null, so the posted text can be empty here too.
                errorMessage.postValue(message)
            }
        )
    }

    /**
     * Changes each Content in place, setting isFollowed from local user data. Items whose id is
     * null keep whatever flag they already had. Callers run this before posting a list so that
     * observers see the correct flags on the first delivery.
     */
    private fun fixContentsFollowData(contents: List<Content>) {
        contents.forEach { content ->
            content.id?.let {
                val isFollowed = isContentFollowed(it)
                content.isFollowed = isFollowed
            }
        }
    }

    /**
     * The answer comes from userRepository's local data, not from a network call.
     */
    fun isContentFollowed(contentId: String) =
        userRepository.isContentFollowed(contentId)

    /**
     * The work runs in viewModelScope, so it is cancelled when the view model is cleared, and it
     * switches to the IO dispatcher. Most failing sections resume with null or an empty list, so
     * the merge below still runs with the sections that did succeed.
     */
    fun getHomeData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // All sections are requested in parallel and awaited below
                val homeSlider = suspendCoroutineAsync<List<HomeSliderItem>?> {

                    // Only the first element of data is read, and items without a contentType are
                    // dropped. For example, if data[0] holds three items and one has a null
                    // contentType, the slider gets two items.
                    SelsaNoRestApiManager.getRestApiService()
                        .getHomeSlider()
                        .enqueue(object : Callback<HomeSliderResponse> {
                            override fun onResponse(
                                call: Call<HomeSliderResponse>,
                                response: Response<HomeSliderResponse>
                            ) {
                                if (response.isSuccessful) {
                                    val responseBody = response.body()

                                    val homeSlider = arrayListOf<HomeSliderItem>()

                                    responseBody?.data?.getOrNull(0)?.items?.forEach {
                                        it.contentType?.let { _ ->
                                            homeSlider.add(HomeSliderItem.create(it))
                                        }
                                    }
                                    // This branch resumes even when the body is missing; in that
                                    // case the slider is an empty list, not null.
                                    it.resume(homeSlider)

                                } else {
                                    // On HTTP 401 the posted text is the numeric code turned into
                                    // a string, "401". For any other failed status it is the HTTP
                                    // status message.
                                    val errorMessage =
                                        if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                            response.raw().code()
                                        } else {
                                            response.message()
                                        }
                                    // The label this@HomeViewModel is needed because the local
                                    // errorMessage value above hides the property of the same
                                    // name.
                                    this@HomeViewModel.errorMessage.postValue(errorMessage.toString())
                                    Log.d("isa", "slider")
                                    it.resume(null)
                                }
                            }

                            // Covers network and conversion failures. The slider resumes with
                            // null, which the merge below stores as sliderData.
                            override fun onFailure(call: Call<HomeSliderResponse>, t: Throwable) {
                                errorMessage.postValue(t.localizedMessage)
                                Log.d("isa", "slider")
                                it.resume(null)
                                t.printStackTrace()
                            }
                        })
                }

                // The trailer list from homeRepository later becomes the second half of the
                // trailersData pair. The GraphQL feed below supplies only that section's title.
                val getHomeTrailersData = suspendCoroutineAsync<List<TrailerContainer>?> {
                    homeRepository.getHomeTrailers(
                        onError = { errorMessage ->
                            this@HomeViewModel.errorMessage.postValue(errorMessage)
                            it.resume(null)
                            Log.d("isa", "trailer")
                        },
                        onSuccess = { trailers ->
                            it.resume(trailers)
                        }
                    )
                }

                // Reads the mobile home template. Each recognised feed control becomes a (title,
                // list) pair, and feeds not named in the when block are ignored.
                val getHomeData = suspendCoroutineAsync<HomeData> {
                    GraphQLManager.getGraphQLService()
                        .getMainPageData(
                            "/sablonlar/mobil/mobil-anasayfa",
                            "/canli-yayin",
                            "",
                            "",
                            { response ->
                                var newReleasesTrailers: Pair<String, List<TrailerContainer>?>? = null
                                var series: Pair<String, List<Content>?>? = null
                                var programs: Pair<String, List<Content>?>? = null
                                // Only the first region named "placeholder" is read; a response
                                // without regions or controls leaves every section null.
                                response.data?.SuperContent()?.Template()?.Regions()?.firstOrNull { region ->
                                    region.IxName() == "placeholder"
                                }?.let { region ->
                                    region.Controls()?.forEach { control ->
                                        when (control.DataSource()?.IxName()) {
                                            "mobile-yeni-fragmanlar-feed" -> {
                                                // For the trailers feed only the data source name is
                                                // kept; its list stays null until the merge after
                                                // the awaits.
                                                val name = control.DataSource()!!.Name()
                                                newReleasesTrailers = Pair(name, null)
                                            }

                                            "mobile-diziler-feed" -> {
                                                val list = control.DataSource()?.Contents()
                                                // A null or empty content list leaves series null,
                                                // so the section is treated as missing rather than
                                                // shown empty. The programs feed below follows the
                                                // same rule.
                                                if (!list.isNullOrEmpty()) {
                                                    series = Pair(
                                                        control.DataSource()?.Name()!!,
                                                        list.map { content ->
                                                            Content.create(content)
                                                        }
                                                    )
                                                }
                                            }

                                            "mobile-programlar-feed" -> {
                                                val list = control.DataSource()?.Contents()
                                                if (!list.isNullOrEmpty()) {
                                                    programs = Pair(
                                                        control.DataSource()?.Name()!!,
                                                        list.map { content ->
                                                            Content.create(content)
                                                        }
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                // Only the three feed pairs are set here. The slider, trailer
                                // list, special-to-me videos and watch list are filled in after
                                // all five results are awaited.
                                val data = HomeData(
                                    trailersData = newReleasesTrailers,
                                    seriesData = series,
                                    programsData = programs
                                )

                                // The continuation resumes on the success path only.
                                it.resume(data)
                            },
                            {
                                errorMessage.postValue(it.message)
                                Log.d("isa", "home")
                                // On failure this path posts the message and calls cancel()
                                // instead of resuming, so the coroutine awaiting getHomeData does
                                // not receive a HomeData.
                                cancel()
                            }
                        )
                }

                // The request is made only when a user is logged in; otherwise the section resumes
                // with null straight away.
                val getHomeSpecialToMeVideos = suspendCoroutineAsync<List<Video>?> {
                    if (homeRepository.sharedPreferencesManager.getLoggedInUser() != null)
                        homeRepository.getHomeSpecialToMe(
                            onError = { message ->
                                errorMessage.postValue(message)
                                Log.d("isa", "videos")
                                it.resume(null)
                            },
                            onSuccess = { videos ->
                                it.resume(videos)
                            })
                    else it.resume(null)
                }

                // The request is keyed by the user's email, or a blank string when the email is
                // null. A missing body, a failed status or a network failure all resume with an
                // empty list and post no error. Only a missing user gives null.
                val watchList = suspendCoroutineAsync<List<UserRemainingResponse>?> {
                    homeRepository.sharedPreferencesManager.getLoggedInUser()?.let { user ->
                        SelsaNoRestApiManager.getRestApiService().getUserRemaining(user.email ?: "")
                            .enqueue(object : Callback<DataResponse<List<UserRemainingResponse>>> {
                                override fun onResponse(
                                    call: Call<DataResponse<List<UserRemainingResponse>>>,
                                    response: Response<DataResponse<List<UserRemainingResponse>>>
                                ) {
                                    if (response.isSuccessful) {
                                        val responseBody = response.body()

                                        val watchList = responseBody?.data
                                        if (watchList != null) {
                                            it.resume(watchList)
                                        } else {
                                            it.resume(emptyList())
                                            Log.d("isacan", "watchlist")
                                        }

                                    } else {
                                        val errorMessage =
                                            if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                                response.raw().code()
                                            } else {
                                                response.message()
                                            }
                                        it.resume(emptyList())
                                        Log.d("isacan", "watchlist")
                                    }
                                }

                                override fun onFailure(
                                    call: Call<DataResponse<List<UserRemainingResponse>>>,
                                    t: Throwable
                                ) {
                                    t.localizedMessage
                                    it.resume(emptyList())
                                    Log.d("isacan", "watchlist")
                                    t.printStackTrace()
                                }
                            })
                    } ?: it.resume(null)
                }


                // The awaits run one after another, but the comment above notes that the requests
                // were already started together, so the total wait is set by the slowest request.
                val slider = homeSlider.await()
                val trailers = getHomeTrailersData.await()
                val homeData = getHomeData.await()
                val specialToMe = getHomeSpecialToMeVideos.await()
                val watchListData = watchList.await()


                // This updates the HomeData returned by the GraphQL request in place. The trailer
                // title is kept from the feed, or is blank when the feed is absent. For example,
                // with no trailer feed and four trailers from the repository, trailersData becomes
                // a pair of a blank title and the four trailers.
                with(homeData) {
                    sliderData = slider
                    trailersData = Pair(
                        trailersData?.first ?: "",
                        trailers
                    )
                    specialToMeVideos = specialToMe
                    continueWatchingList = watchListData
                    // Follow flags are fixed only after the merge, so the posted HomeData already
                    // carries them.
                    programsData?.second?.let { fixContentsFollowData(it) }
                    seriesData?.second?.let { fixContentsFollowData(it) }
                }

                // postValue is used because this code is still inside the IO context.
                mutableHomeData.postValue(homeData)

            }
        }
    }

    /**
     * Runs the same template query with filter strings for the archives. Unlike getHomeData, it
     * walks every placeholder region. The archive lists come from top-level response fields and
     * are read only when the matching feed control is present.
     */
    fun getAllContents() {
        GraphQLManager.getGraphQLService().getMainPageData(
            "/sablonlar/mobil/mobil-anasayfa",
            "",
            "Ancestors/any(a: a/SelfPath eq '/programlar/arsiv/')",
            "Ancestors/any(a: a/SelfPath eq '/diziler/arsiv/')",
            { response ->
                val series = arrayListOf<Content>()
                val archiveSeries = arrayListOf<Content>()
                val programs = arrayListOf<Content>()
                val archivePrograms = arrayListOf<Content>()
                response.data?.SuperContent()?.Template()?.Regions()?.forEach { region ->
                    if (region.IxName() == "placeholder") {
                        region.Controls()?.forEach { control ->
                            when (control.DataSource()?.IxName()) {
                                "mobile-diziler-feed" -> {
                                    control.DataSource()?.Contents()?.forEach { item ->
                                        series.add(Content.create(item))
                                    }
                                    response.data?.seriesArchive()?.forEach { item ->
                                        archiveSeries.add(Content.create(item))
                                    }
                                }

                                "mobile-programlar-feed" -> {
                                    control.DataSource()?.Contents()?.forEach { item ->
                                        programs.add(Content.create(item))
                                    }
                                    response.data?.programsArchive()?.forEach { item ->
                                        archivePrograms.add(Content.create(item))
                                    }
                                }
                            }
                        }
                    }
                }

                // All four lists are non-null at this point, though any of them may be empty. Each
                // gets its follow flags before the object is posted.
                val allContentsData = AllContentsData(series, archiveSeries, programs, archivePrograms)
                allContentsData.series?.let { fixContentsFollowData(it) }
                allContentsData.programs?.let { fixContentsFollowData(it) }
                allContentsData.archiveSeries?.let { fixContentsFollowData(it) }
                allContentsData.archivePrograms?.let { fixContentsFollowData(it) }
                mutableAllContents.postValue(allContentsData)
            },
            {
                // Failures post only the message; allContents keeps its previous value.
                errorMessage.postValue(it.message)
            }
        )
    }

    /**
     * Returns whatever user the repository has stored locally; null means no one is logged in.
     */
    fun getLoggedInUser(): User? {
        return userRepository.getLoggedInUser()
    }

    /**
     * Toggles the follow state by sending the opposite of the current isFollowed, treating null as
     * not followed. Each call returns a new LiveData. content.id!! throws if the content has no
     * id. Because the callbacks set value directly rather than posting, they must arrive on the
     * main thread.
     */
    fun followContent(
        userEmail: String,
        content: Content
    ): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val userWithContentIdRequest =
            UserWithContentIdRequest(
                userEmail, content.id!!
            )
        // On error the result becomes false and the message is set on errorMessage. On success the
        // result carries whatever Boolean the repository reports.
        userRepository.follow(
            userWithContentIdRequest,
            content,
            !(content.isFollowed ?: false),
            onError = {
                result.value = false
                errorMessage.value = it
            },
            onSuccess = {
                result.value = it
            },
        )
        return result
    }

    /**
     * These are the read-only views that observers subscribe to; only this class writes the stores
     * behind them.
     */
    val homeData: LiveData<HomeData> = mutableHomeData
    /**
     * This single instance is shared by every call to sendNotificationReadInfo, so each call
     * returns the same LiveData.
     */
    private val notificationReadStatus: MutableLiveData<Boolean> =
        MutableLiveData()
    /**
     * This is the single error channel for every loader. Some paths post null or a numeric status
     * code turned into text.
     */
    val errorMessage = SingleLiveEvent<String>()
    val allContents: LiveData<AllContentsData> = mutableAllContents
    val userRemainingData: LiveData<List<UserRemainingResponse>> = mutableUserRemainingData


    /**
     * These three helpers hand back userRepository data unchanged.
     */
    fun getFollowedContents() = userRepository.getFollowedContents()

    fun getSavedVideos() = userRepository.getSavedVideos()

    fun getVisitedContents() = userRepository.getVisitedContents()

    /**
     * Posts true as soon as the request is started. If the callback later finds an unread
     * notification, it posts false for the first one and stops there. For example, read statuses
     * of true, false, true lead to false following the initial true. If every notification is
     * read, only true is ever posted.
     */
    fun getNotificationStatus(userEmail: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        userRepository.getNotifications(
            userEmail,
            {
                errorMessage.postValue(it)
            },
            {
                for (notification in it) {
                    if (!notification.readStatus) {
                        result.postValue(notification.readStatus)
                        break
                    }
                }
            }
        )
        result.postValue(true)
        return result
    }

    /**
     * The repository callback's Boolean is posted into the shared notificationReadStatus, which is
     * then returned.
     */
    fun sendNotificationReadInfo(userEmail: String): LiveData<Boolean> {
        userRepository.sendNotificationReadStatus(
            notificationRequest = NotificationRequest(userEmail),
            {
                errorMessage.postValue(it)
            },
            {
                notificationReadStatus.postValue(it)
            }
        )
        return notificationReadStatus
    }

    /**
     * contentPath!! throws when the path is null. Each list section that comes back empty is
     * stored as null, so an empty section and a missing one look the same to observers.
     */
    fun getContentDetailData(contentUrl: String, contentPath: String?) {
        GraphQLManager.getGraphQLService().getContentDetail(
            contentUrl,
            contentPath!!,
            1000, 1000, 1000,
            { response ->

                val contentInfo = response.data?.seriesDetail().let {
                    // ContentInfo is built only when seriesDetail is present, using the first
                    // description entry if one exists.
                    it?.let { contentInfo ->
                        ContentInfo.create(
                            contentInfo,
                            contentPath,
                            response.data?.seriesDescription()?.getOrNull(0)
                        )
                    }
                }
                val lastEpisode = response.data?.lastEpisode()?.let {
                    // Only the first last-episode entry is used. Video titles come from
                    // contentInfo and are null when there is no series detail.
                    if (it.isEmpty()) null else Video.create(it[0], contentInfo?.title)
                }
                val cast = response.data?.cast()?.let {
                    // The mapped list is cast to ArrayList to match the types that
                    // ContentDetailData expects. The other sections below do the same.
                    if (it.isEmpty()) null else it.map { actor -> Actor.create(actor) } as ArrayList
                }
                val chapters = response.data?.chapter()?.let {
                    if (it.isEmpty()) null else it.map { chapter ->
                        Video.create(
                            chapter,
                            contentInfo?.title
                        )
                    } as ArrayList
                }
                val trailers = response.data?.trailer()?.let {
                    if (it.isEmpty()) null else it.map { trailer ->
                        Video.create(
                            trailer,
                            contentInfo?.title
                        )
                    } as ArrayList
                }
                val contest = response.data?.contestDetail()?.let {
                    if (it.isEmpty()) null else Contest.create(it[0])
                }
                val news = response.data?.news()?.let {
                    if (it.isEmpty()) null else it.map { news ->
                        News.create(news)
                    } as ArrayList
                }
                val specialClips = response.data?.specialClips()?.let {
                    if (it.isEmpty()) null else it.map { clip ->
                        Video.create(
                            clip,
                            contentInfo?.title
                        )
                    } as ArrayList
                }
                val photoGallery = response.data?.photoGallery()?.let {
                    if (it.isEmpty()) null else it.map { gallery ->
                        PhotoGallery.create(gallery)
                    } as ArrayList
                }
                val summary = response.data?.summary()?.let {
                    if (it.isEmpty()) null else it.map { summary ->
                        News.create(summary)
                    } as ArrayList
                }

                // Forms meant for the mobile site are left out
                val applicationForm = response.data?.form()?.let {
                    // The emptiness check runs before filtering, so if every form is dropped the
                    // result is an empty list, not null.
                    if (it.isEmpty()) null else it.mapNotNull {form ->
                        if (form.Url()?.contains("mobil") != true) ApplicationForm.create(form)
                        else null
                    } as ArrayList
                }


                // Everything is posted together in one ContentDetailData, so observers never see a
                // partly filled detail.
                mutableContentDetailData.postValue(
                    ContentDetailData(
                        contentInfo,
                        lastEpisode,
                        chapters,
                        specialClips,
                        trailers,
                        contest,
                        cast,
                        news,
                        photoGallery,
                        summary,
                        applicationForm
                    )
                )
            },
            {
                // Only the failure's message is forwarded; mutableContentDetailData keeps its
                // previous value.
                val errorMessage = it.localizedMessage
                this.errorMessage.postValue(errorMessage)
            }
        )
    }
}
