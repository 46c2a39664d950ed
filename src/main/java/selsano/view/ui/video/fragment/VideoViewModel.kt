/*
 * Backs a video screen by holding the detail of one video in a LiveData and wrapping follow, save,
 * geo-blocking, geo-location and exit-logging requests. Each request method builds a fresh
 * LiveData, starts an asynchronous repository, GraphQL or Retrofit call and returns at once, so
 * callers observe the outcome later. getVideoDetail instead publishes into the single shared
 * videoDetail stream. Every asynchronous path reports its failures through the shared errorMessage
 * event.
 */
package selsano.view.ui.video.fragment

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.net.HttpURLConnection
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.user.User
import selsano.view.data.model.internal.video.VideoDetail
import selsano.view.data.model.request.user.UserWithContentIdRequest
import selsano.view.data.model.request.user.VideoLoggerUser
import selsano.view.data.model.response.geo.location.GeoLocationResponse
import selsano.view.data.remote.graphql.GraphQLManager
import selsano.view.data.remote.rest.GeoLocationApiManager
import selsano.view.data.repository.UserRepository
import selsano.view.data.repository.VideoRepository
import selsano.view.util.SingleLiveEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoViewModel(application: Application) : AndroidViewModel(application) {

    private val userRepository = UserRepository.newInstance(application)
    /**
     * A getter, so the repository is queried again on every access rather than once at
     * construction.
     */
    val loggedInUser: User? get() = userRepository.getLoggedInUser()

    private val videoRepository =
        VideoRepository.newInstance()

    private val mutableVideoDetail = MutableLiveData<VideoDetail>()
    /**
     * Read-only view of mutableVideoDetail; only getVideoDetail writes to it.
     */
    val videoDetail: LiveData<VideoDetail> get() = mutableVideoDetail

    /**
     * Shared by every asynchronous method below, so an observer sees errors from any of them
     * without knowing which call failed.
     */
    val errorMessage = SingleLiveEvent<String>()

    fun followContent(
        userEmail: String,
        content: Content
    ): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        // The flag is the requested new state, the inverse of the current one, with null counted
        // as not followed: null or false requests a follow, true requests an unfollow.
        val isFollowedFlag = !(content.isFollowed ?: false)
        // A null content id throws here, before any request is sent.
        val followRequest =
            UserWithContentIdRequest(
                userEmail,
                content.id!!
            )
        // Both callbacks use setValue, which LiveData allows only on the main thread. An error
        // yields false plus a message; a success forwards the repository's boolean.
        userRepository.follow(
            followRequest,
            content,
            isFollowedFlag,
            { errorMessage ->
                liveData.value = false
                this.errorMessage.value = errorMessage
            },
            {
                liveData.value = it
            })
        // Returned before the request finishes, so it holds no value until a callback fires.
        return liveData
    }

    fun isContentFollowed(
        contentId: String
    ): Boolean {
        // Synchronous local lookup; getVideoDetail also uses it to mark the container's follow
        // state.
        return userRepository.isContentFollowed(contentId)
    }

    fun saveVideo(userEmail: String, video: Video): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        // Same toggle as followContent: a null or false saved state requests saving, true requests
        // removal.
        val isSavedFlag = !(video.isSaved ?: false)
        val saveRequest = UserWithContentIdRequest(userEmail, video.id!!)
        userRepository.saveVideo(saveRequest, video, isSavedFlag, { errorMessage ->
            liveData.value = false
            this.errorMessage.value = errorMessage
        }, {
            liveData.value = it
        })
        return liveData
    }

    fun isVideoSaved(videoId: String): Boolean {
        return userRepository.isVideoSaved(videoId)
    }

    /**
     * Reads two properties of the content: the first holds select values, the second the country
     * list. The content counts as blocked when a value named "true" is selected and the country
     * list contains location. A null location matches only a null country value.
     */
    fun getGeoBlockingStatus(id: String, location: String?): LiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        var isBlocked = false
        GraphQLManager.getGraphQLService().getContentProperty(id,
            "GeoBlocking,Globals::GeoBlockingCountries",
            onResponse = {
                it?.let { data ->
                    val geoBlockingSelectedValue =
                        data.ContentProperty()?.first()
                            ?.SelectValues()
                    // Throws inside the callback if the first property or its select values are
                    // missing. Each item reassigns isBlocked, so the value computed for the last
                    // item is what gets posted.
                    geoBlockingSelectedValue!!.forEach {
                        isBlocked = if (it.IxName() == "true" && it.Selected()) {
                            // With only one property returned, last() reads the same property as
                            // first().
                            val geoCountriesSelectedValue =
                                data.ContentProperty()?.last()
                                    ?.SelectValues()!!
                            // An empty country list leaves the previous result unchanged
                            if (geoCountriesSelectedValue.isEmpty()) isBlocked
                            else geoCountriesSelectedValue.any { it.Value() == location }
                        } else {
                            false
                        }
                    }
                    // postValue can be called from any thread. When data is null, nothing is
                    // posted and no error is raised.
                    mutableLiveData.postValue(isBlocked)
                }
            },
            onFailure = { throwable ->
                Handler(Looper.getMainLooper()).post {
                    mutableLiveData.value = false
                    errorMessage.value = throwable.localizedMessage
                }
            })

        return mutableLiveData
    }

    /**
     * Fetches the caller's country code from the geo-location REST service. The LiveData receives
     * a value only on a successful response with a body.
     */
    fun getGeoLocationData(): LiveData<String> {
        val liveData = MutableLiveData<String>()
        val geoLocationCall =
            GeoLocationApiManager.getRestApiService()
                .getGeoLocationInfo()
        val geoCallback = object : Callback<GeoLocationResponse> {
            override fun onFailure(call: Call<GeoLocationResponse>, t: Throwable) {
                errorMessage.value = t.localizedMessage
                t.printStackTrace()

            }

            override fun onResponse(
                call: Call<GeoLocationResponse>,
                response: Response<GeoLocationResponse>
            ) {
                // Retrofit on Android delivers these callbacks on the main thread, which is why
                // setValue is used here and in onFailure.
                if (response.isSuccessful) {
                    // A successful response with a null body leaves liveData empty and reports no
                    // error.
                    response.body()?.let { geoLocationResponse ->
                        liveData.value = geoLocationResponse.countryCode
                    }
                } else {
                    // A 401 response is reported as the string "401" rather than as text; any
                    // other failure is reported with the HTTP reason phrase.
                    errorMessage.value = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        (response.raw().code()).toString()
                    } else {
                        response.message()
                    }
                }
            }
        }
        // Returns immediately; the callback runs when the response or failure arrives.
        geoLocationCall.enqueue(geoCallback)
        return liveData
    }

    fun exitVideoLoggerData(loggerUser: VideoLoggerUser): LiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        // The four fields are copied into a new VideoLoggerUser instead of passing loggerUser
        // itself.
        videoRepository.exitVideoLoggerData(
            loggerRequest = VideoLoggerUser(
                loggerUser.userEmail,
                loggerUser.contentId,
                loggerUser.partNumber,
                loggerUser.duration
            ),
            onError = {
                this.errorMessage.postValue(it)
            },
            onSuccess = {
                mutableLiveData.postValue(true)
            })
        // Only true is ever posted; on error this stays empty and the message goes to
        // errorMessage.
        return mutableLiveData
    }


    /**
     * With both contentUrl and contentPath the container content and its episodes,
     * trailers and special clips are loaded too; otherwise only the video itself is loaded.
     */
    fun getVideoDetail(
        videoUrl: String,
        contentUrl: String? = null,
        contentPath: String? = null
    ) {
        // Both values are needed for the full query; if either is null, only the video is fetched.
        if (contentUrl != null && contentPath != null) {
            GraphQLManager.getGraphQLService()
                .getVideoDetail(videoUrl, contentUrl, contentPath, { data ->
                    val container = data?.containerContent()
                    // containerContent stays null when the response has no container. Each Video
                    // below then gets null url, path and title.
                    val containerContent =
                        if (container != null) Content.create(container) else null

                    val episodes = data?.episodes()
                    // Each list stays null when the server returns no such field and is empty when
                    // it returns an empty list. Every item carries the container's url, path and
                    // title.
                    val episodeList: MutableList<Video>? =
                        episodes?.let {
                            val episodeList = ArrayList<Video>()
                            episodes.forEach { it ->
                                val video = Video.create(
                                    it,
                                    containerContent?.url,
                                    containerContent?.path,
                                    containerContent?.title
                                )
                                episodeList.add(video)
                            }
                            episodeList
                        }
                    val trailers = data?.trailers()
                    val trailerList = trailers?.let {
                        val trailerList = ArrayList<Video>()
                        trailers.forEach { it ->
                            val video = Video.create(
                                it,
                                containerContent?.url,
                                containerContent?.path,
                                containerContent?.title
                            )
                            trailerList.add(video)
                        }
                        trailerList
                    }

                    val specialClips = data?.specialClips()
                    val specialClipList = specialClips?.let {
                        val specialClipList = ArrayList<Video>()
                        specialClips.forEach { it ->
                            val video = Video.create(
                                it,
                                containerContent?.url,
                                containerContent?.path,
                                containerContent?.title
                            )
                            specialClipList.add(video)
                        }
                        specialClipList
                    }

                    val video = data?.video()
                    // The constructor takes episodes, then special clips, then trailers, which
                    // differs from the order the lists are built above.
                    val videoDetail = VideoDetail(
                        video?.Id(),
                        video?.Url(),
                        video?.Title(),
                        video?.Text(),
                        video?.ViewCount(),
                        containerContent,
                        episodeList,
                        specialClipList,
                        trailerList
                    )
                    // The follow state from the local user repository replaces whatever the server
                    // reported for the container.
                    videoDetail.containerContent?.id?.let {
                        videoDetail.containerContent?.isFollowed = isContentFollowed(it)
                    }

                    // postValue replaces any earlier detail, so a later call to getVideoDetail
                    // overwrites the screen's data.
                    mutableVideoDetail.postValue(videoDetail)
                }, { throwable ->
                    errorMessage.postValue(throwable.localizedMessage)
                })
        } else {
            GraphQLManager.getGraphQLService().getVideo(videoUrl, { data ->
                val video = data?.video()
                // Video-only result: the container and all three lists are null.
                val videoDetail = VideoDetail(
                    video?.Id(),
                    video?.Url(),
                    video?.Title(),
                    video?.Text(),
                    video?.ViewCount(),
                    null,
                    null,
                    null,
                    null
                )

                videoDetail.containerContent?.id?.let {
                    videoDetail.containerContent?.isFollowed = isContentFollowed(it)
                }

                // Posts through the same stream as the full path, so observers handle both cases
                // alike.
                mutableVideoDetail.postValue(videoDetail)
            }, { throwable ->
                errorMessage.postValue(throwable.localizedMessage)
            })
        }

    }

}
