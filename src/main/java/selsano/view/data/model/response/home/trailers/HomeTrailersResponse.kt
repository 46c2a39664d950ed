package selsano.view.data.model.response.home.trailers

import com.google.gson.annotations.SerializedName

/**
 * Data model class representing home trailers
 *
 * @property data Trailer items data of the home
 */
data class HomeTrailersResponse(
    @SerializedName("data")
    val data: HomeTrailersDataResponse,
)
