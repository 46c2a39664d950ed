package selsano.view.data.model.response.home.trailers

import com.google.gson.annotations.SerializedName
import selsano.view.data.model.response.common.FileResponse

/**
 * Data model class representing home trailer container items
 *
 * @property id ID of the container
 * @property title Title of the container
 * @property logo Logo of the container
 * @property items Trailer items of the container
 * @property url URL of the container
 * @property selfPath Path of the container
 */
data class HomeTrailerContainerResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("logo")
    val logo: FileResponse?,

    @SerializedName("items")
    val items: List<HomeTrailerItemResponse>?,

    @SerializedName("url")
    val url: String,

    @SerializedName("selfPath")
    val selfPath: String,
)
