/*
 * Wraps the remote calls a video screen needs behind onError/onSuccess callback pairs: GraphQL
 * queries for a video's detail and for content properties, plus two Retrofit REST calls that fetch
 * geolocation and post video logger data. Each method only starts an asynchronous request and
 * returns at once; results arrive later through the callbacks. Failures pass a message string or
 * null to onError, while some null results reach neither callback. For REST calls, HTTP 401 is
 * reported as the text "401" and other error statuses as the HTTP status message.
 */
package selsano.view.data.repository

import java.net.HttpURLConnection
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.video.VideoDetail
import selsano.view.data.model.request.user.VideoLoggerUser
import selsano.view.data.model.response.common.DataResponse
import selsano.view.data.model.response.geo.location.GeoLocationResponse
import selsano.view.data.model.response.user.BooleanResultResponse
import selsano.view.data.remote.graphql.GraphQLManager
import selsano.view.data.remote.rest.GeoLocationApiManager
import selsano.view.data.remote.rest.SelsaNoRestApiManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ContentPropertyQuery

class VideoRepository private constructor() : BaseRepository() {

    companion object {
        /**
         * The constructor is private, so this factory is the only way to get an instance, and each
         * call builds a new one.
         */
        fun newInstance() = VideoRepository()
    }

    fun getVideoDetail(
        videoUrl: String,
        containerUrl: String?,
        containerPath: String?,
        onError: (errorMsg: String?) -> Unit,
        onSuccess: (videoDetail: VideoDetail) -> Unit
    ) {
        // The container query runs only when both the URL and the path are given; if either is
        // null, the plain video query runs and the detail has null container, episodes, clips and
        // trailers.
        if (containerUrl != null && containerPath != null) {
            GraphQLManager.getGraphQLService().getVideoDetail(
                videoUrl,
                containerUrl,
                containerPath,
                { data ->
                    val container = data?.containerContent()?.let { Content.create(it) }

                    // A null list from the response stays null instead of becoming empty.
                    val episodes = data?.episodes()?.let {
                        // Each episode is tagged with the container's url, path and title, which
                        // are all null when the response has no container content.
                        it.map { Video.create(it, container?.url, container?.path, container?.title) }
                    }

                    val trailers = data?.trailers()?.let {
                        it.map { Video.create(it, container?.url, container?.path, container?.title) }
                    }

                    val specialClips = data?.specialClips()?.let {
                        it.map { Video.create(it, container?.url, container?.path, container?.title) }
                    }

                    // run works on a nullable receiver, so a null data or video still builds a
                    // VideoDetail whose video fields are all null, and onSuccess is called even
                    // then.
                    val videoDetail = data?.video().run {
                        VideoDetail(
                            this?.Id(),
                            this?.Url(),
                            this?.Title(),
                            this?.Text(),
                            this?.ViewCount(),
                            container,
                            episodes,
                            specialClips,
                            trailers
                        )
                    }

                    videoDetail.let(onSuccess)
                },
                {
                    // localizedMessage may be null, so onError can receive null for a failed
                    // query.
                    onError(it.localizedMessage)
                }
            )
        } else {
            GraphQLManager.getGraphQLService().getVideo(
                videoUrl,
                { data ->
                    val videoDetail = data?.video().run {
                        VideoDetail(
                            this?.Id(),
                            this?.Url(),
                            this?.Title(),
                            this?.Text(),
                            this?.ViewCount(),
                            null,
                            null,
                            null,
                            null
                        )
                    }

                    videoDetail.let(onSuccess)
                },
                {
                    onError(it.localizedMessage)
                }
            )
        }
    }

    /**
     * The default asks for two property names joined by a comma in one string.
     */
    fun getVideoProperty(
        id: String,
        propName: String = "GeoBlocking,Globals::GeoBlockingCountries",
        onError: (errorMsg: String?) -> Unit,
        onSuccess: (data: ContentPropertyQuery.Data) -> Unit
    ) {
        GraphQLManager.getGraphQLService().getContentProperty(
            id,
            propName,
            {
                // If the query succeeds with null data, neither callback is called.
                it?.run(onSuccess)
            },
            {
                onError(it.localizedMessage)
            }
        )
    }

    fun getGeoLocation(
        onError: (errorMsg: String?) -> Unit,
        onSuccess: (geoLocationResponse: GeoLocationResponse) -> Unit
    ) {
        GeoLocationApiManager.getRestApiService().getGeoLocationInfo()
            .enqueue(object : Callback<GeoLocationResponse> {
                override fun onFailure(call: Call<GeoLocationResponse>, t: Throwable) {
                    // onError runs before the stack trace is printed, so a throwing onError skips
                    // the printing.
                    onError(t.localizedMessage)
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<GeoLocationResponse>, response: Response<GeoLocationResponse>) {
                    if (response.isSuccessful) {
                        // A 2xx reply with an empty body calls neither callback.
                        response.body()?.run(onSuccess)
                    } else {
                        // For a non-2xx reply, status 401 is reported as the text "401", while any
                        // other status, such as 500, passes response.message().
                        onError(
                            if(response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED){
                                response.raw().code().toString()
                            } else {
                                response.message()
                            }
                        )
                    }
                }
            })
    }

    fun exitVideoLoggerData (
        loggerRequest : VideoLoggerUser,
        onError: (errorMsg: String?) -> Unit,
        onSuccess: () -> Unit
    ) {
        SelsaNoRestApiManager.getRestApiService().postVideoLoggerData(loggerRequest)
            .enqueue(object : Callback<DataResponse<BooleanResultResponse>> {
                override fun onFailure(call: Call<DataResponse<BooleanResultResponse>>, t: Throwable) {
                    onError(t.localizedMessage)
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<DataResponse<BooleanResultResponse>>,
                    response: Response<DataResponse<BooleanResultResponse>>
                ) {
                    if (response.isSuccessful) {

                        val data = response.body()?.data
                        // Only an explicit true counts; a missing body, data or result is treated
                        // like false.
                        val isUserSet = data?.result == true

                        if(isUserSet) {
                            onSuccess.invoke()
                        } else {
                            // A server-side rejection is reported with a null message, just as a
                            // failure without a localized message would be.
                            onError.invoke(null)
                        }

                    } else {
                        // Same status mapping as getGeoLocation: 401 becomes "401", and other
                        // codes give the HTTP status message.
                        onError(if(response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            response.raw().code().toString()
                        } else {
                            response.message()
                        })
                    }
                }
            })
    }
}
