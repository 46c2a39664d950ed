/*
 * Holds one slider group's "items" array, with each element parsed as a HomeSliderItemResponse.
 */
package selsano.view.data.model.response.home

import com.google.gson.annotations.SerializedName

data class HomeSliderDataResponse(
    @SerializedName("items")
    val items: List<HomeSliderItemResponse>
)
