package selsano.view.data.model.response.home.trailers

import com.google.gson.annotations.SerializedName

/**
 * Data model class representing home widget trailer content
 *
 * @property ids List of ids of container items
 * @property items List of trailer container items
 */
data class HomeTrailersDataResponse(
    @SerializedName("ids")
    val ids: List<String>,

    @SerializedName("items")
    val items: List<HomeTrailerContainerResponse>,
)
