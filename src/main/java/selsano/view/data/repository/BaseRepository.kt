/*
 * Gives repositories typed helpers that enqueue a Retrofit call with the matching callback class.
 * The overloads share one Kotlin name, and their Call parameters erase to the same JVM type, so
 * JvmName gives each a distinct JVM name. Each helper wraps onError so that a null error message
 * reaches the caller as an empty string. Two helpers are extensions on HomeRepository because
 * their callbacks need that repository.
 */
package selsano.view.data.repository

import retrofit2.Call
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.home.HomeSliderItem
import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.data.model.response.common.DataResponse
import selsano.view.data.model.response.common.ResultResponse
import selsano.view.data.model.response.home.HomeSliderResponse
import selsano.view.data.model.response.home.HomeSpecialToMeItem
import selsano.view.data.model.response.home.trailers.HomeTrailersResponse

/**
 * The repositories' common base. Each getApiResponse enqueues a REST call with the callback that
 * turns its body into the app's models; errors follow the app-wide rule (401 as "401", otherwise
 * the HTTP message) and never reach the caller as null.
 */
abstract class BaseRepository {

    /**
     * Results arrive through the callbacks when the call completes; the helper itself returns only
     * enqueue's Unit.
     */
    @JvmName("getHomeSliderResponse")
    protected fun getApiResponse(call: Call<HomeSliderResponse>, onError: (String) -> Unit, onSuccess: (List<HomeSliderItem>) -> Unit) =
        call.enqueue(HomeSliderItemsCallback({ onError(it ?: "") }, onSuccess))

    /** The trailers callback keeps the home repository's stored watched-trailer ids in step. */
    @JvmName("getHomeTrailersResponse")
    protected fun HomeRepository.getApiResponse(call: Call<HomeTrailersResponse>, onError: (String) -> Unit, onSuccess: (List<TrailerContainer>) -> Unit) =
        call.enqueue(HomeTrailersCallback({ onError(it ?: "") }, onSuccess, this))

    /**
     * The body nests the list two levels deep, DataResponse then ResultResponse, and
     * HomeSpecialToMeCallback unwraps both before mapping the items to Video.
     */
    @JvmName("getHomeSpecialToMeResponse")
    protected fun getApiResponse(call: Call<DataResponse<ResultResponse<List<HomeSpecialToMeItem>>>>, onError: (String) -> Unit, onSuccess: (List<Video>) -> Unit) =
        call.enqueue(HomeSpecialToMeCallback({ onError(it ?: "") }, onSuccess))

    /** A response without data means nothing left to continue watching: an empty list. */
    @JvmName("getUserRemainingResponse")
    protected fun HomeRepository.getApiResponse(call: Call<DataResponse<List<UserRemainingResponse>>>, onError: (String) -> Unit, onSuccess: (List<UserRemainingResponse>) -> Unit) =
        call.enqueue(UserRemainingCallback({ onError(it ?: "") }, this, onSuccess, { onSuccess(emptyList()) }))
}
