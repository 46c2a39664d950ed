package selsano.view.data.model.response.home.trailers

import com.google.gson.annotations.SerializedName
import selsano.view.data.model.response.common.FileResponse

/**
 * Data model class representing home trailer items
 *
 * @property id ID of the item
 * @property url URL of the item
 * @property title Title of the item
 * @property files Files of the item
 * @property mediaFiles Media files of the item
 */
data class HomeTrailerItemResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("files")
    val files: List<FileResponse>?,

    @SerializedName("mediaFiles")
    val mediaFiles: List<HomeTrailerItemMediaFileResponse>?,
)
