/*
 * Builds the home page from five fetches, all started through suspendCoroutineAsync in the
 * caller's scope before any of them is awaited. Their results are awaited in a fixed order and
 * merged into the HomeData from the main page query, which then goes to onSuccess once. The
 * deferred* helpers build the blocks that take a continuation for each fetch. Some of them map a
 * null error message to an empty string.
 */
package selsano.view.data.repository

import selsano.view.data.model.internal.home.HomeData
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.util.suspendCoroutineAsync
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun HomeRepository.loadHomeData(scope : CoroutineScope,
                                        onSuccess: (HomeData) -> Unit, onError: (String) -> Unit) {

    // No await happens until all five fetches have been started.
    val sliderItems    = suspendCoroutineAsync(scope, deferredHomeSliderItems(onError))
    val trailers       = suspendCoroutineAsync(scope, deferredHomeTrailers(onError))
    val homeData       = suspendCoroutineAsync(scope, deferredHomeData(onError, scope))
    val specialToMe    = suspendCoroutineAsync(scope, deferredHomeSpecialToMeVideos(onError, scope))
    val continueWatch  = suspendCoroutineAsync(scope, deferredHomeContinueWatchingList())

    val s =  sliderItems.await()
    val t = trailers.await()
    // HomeDataFetch resumes only with a HomeData; on failure it cancels the scope instead.
    val hd = homeData.await()!!
    val sp = specialToMe.await()
    val cw = continueWatch.await()

    hd.sliderData = s
    // Keeps the trailer feed name from the page query and swaps in the separately fetched list;
    // with no such feed the name becomes "".
    hd.trailersData = Pair(hd.trailersData?.first ?: "", t)
    hd.specialToMeVideos = sp
    hd.continueWatchingList = cw

    onSuccess(hd)
}

/**
 * HomeSliderFetch reports a nullable message, so null is turned into "" for the caller's non-null
 * onError.
 */
fun HomeRepository.deferredHomeSliderItems(onError: (String) -> Unit) =
    HomeSliderFetch(this) { onError(it ?: "") }

fun HomeRepository.deferredHomeTrailers(onError: (String) -> Unit) = HomeTrailersFetch(this, onError)

fun HomeRepository.deferredHomeData(onError: (String) -> Unit, scope: CoroutineScope) =
    HomeDataFetch(this, { onError(it ?: "") }, scope)

fun HomeRepository.deferredHomeSpecialToMeVideos(onError: (String) -> Unit, scope: CoroutineScope) =
    HomeSpecialToMeFetch(this, onError, scope)

/**
 * As in getHomeData: null when no user is logged in, empty when the request fails.
 */
fun HomeRepository.deferredHomeContinueWatchingList(): (Continuation<List<UserRemainingResponse>?>) -> Unit = { continuation ->
    val currentUser = sharedPreferencesManager.getLoggedInUser()
    if (currentUser != null) {
        getUserRemaining(currentUser.email, { continuation.resume(emptyList()) }) { continuation.resume(it) }
    } else {
        // With no logged-in user the result is null, which differs from the empty list a failed
        // request gives.
        continuation.resume(null)
    }
}
