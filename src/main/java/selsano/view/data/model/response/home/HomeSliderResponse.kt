/*
 * Top level of the slider reply: the "data" array of groups, each holding its own items.
 */
package selsano.view.data.model.response.home

import com.google.gson.annotations.SerializedName

data class HomeSliderResponse(
    @SerializedName("data")
    val data: List<HomeSliderDataResponse>
)
