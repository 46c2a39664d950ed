/*
 * Splits a search reply into promoted and regular item lists; Gson can still leave either null
 * when its key is absent.
 */
package selsano.view.data.model.response.search

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("promotedItems") val promotedItems: List<SearchItemResponse>,
    @SerializedName("items") val items: List<SearchItemResponse>
)
