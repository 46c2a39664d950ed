/*
 * Turns a Retrofit home-trailers response into a list of TrailerContainer models for onSuccess, or
 * passes failure text to onError. Parsing walks each container DTO and each of its item DTOs. An
 * item is marked watched when its id is in the watched-ids set read from the repository's
 * sharedPreferencesManager. Every parsed item id is collected, and after a full walk these ids are
 * handed back to sharedPreferencesManager for pruning stored watched ids.
 */
package selsano.view.data.repository

import java.net.HttpURLConnection
import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.data.model.internal.home.TrailerItem
import selsano.view.data.model.response.home.trailers.HomeTrailersResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeTrailersCallback(
    val onError: (String?) -> Unit, val onSuccess: (List<TrailerContainer>) -> Unit, val repository: HomeRepository
) : Callback<HomeTrailersResponse?> {

    override fun onFailure(call: Call<HomeTrailersResponse?>, t: Throwable) {
        onError(t.localizedMessage)
        t.printStackTrace()
    }

    override fun onResponse(call: Call<HomeTrailersResponse?>, response: Response<HomeTrailersResponse?>) {
        if (response.isSuccessful) {
            val dto = response.body()
            val containers = mutableListOf<TrailerContainer>()
            // A container without items or an item without media files stops the parsing;
            // the containers collected so far are still delivered.
            dto?.data?.items?.run trailers@{
                // Gathers the id of every item parsed, across all containers.
                val allTrailerIds = arrayListOf<String>()
                // Read once before the loop and then checked against each item's id.
                val watchedTrailerIds = repository.sharedPreferencesManager.getWatchedTrailersIds()
                for (trailersContainerDto in this) {
                    val items = trailersContainerDto.items?.run {
                        val items = arrayListOf<TrailerItem>()
                        for (trailerItemDto in this) {
                            trailerItemDto.mediaFiles ?: return@trailers
                            val isInWatchedTrailerIds = watchedTrailerIds.contains(trailerItemDto.id)
                            val trailerItem = TrailerItem.create(trailerItemDto, trailersContainerDto.id, isInWatchedTrailerIds)
                            items.add(trailerItem)
                            allTrailerIds.add(trailerItem.id)
                        }
                        items
                    } ?: return@trailers

                    containers.add(TrailerContainer.create(trailersContainerDto, items))
                }
                // Reached only when no early return fired, so this call always gets ids from every
                // container in the response.
                repository.sharedPreferencesManager.removeRedundantWatchedTrailers(allTrailerIds)
            }
            onSuccess(containers)
        } else {
            // A 401 reports its status code as text, e.g. "401", which keeps an auth failure apart
            // from other errors; any other unsuccessful status passes response.message().
            if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                onError("${response.raw().code()}")
            } else {
                onError(response.message())
            }
        }
    }

}
