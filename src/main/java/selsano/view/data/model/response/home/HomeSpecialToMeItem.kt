package selsano.view.data.model.response.home

import com.google.gson.annotations.SerializedName
import selsano.view.data.model.response.common.FileResponse
import selsano.view.data.model.response.common.MediaFileResponse

/**
 * Data model class representing home special content to me items
 *
 * @property id ID of the item
 * @property url URL of the item
 * @property title Title of the item
 * @property contentType Content type of the item
 * @property description Description of the item
 * @property files Files of the item
 * @property viewCount Total view count of the item
 * @property duration Total duration of the item
 * @property coverImageUrl Cover image url of the item
 * @property containerContentTitle Title of the serie or channel that include the content
 * @property containerContentId ID of the serie or channel that include the content
 * @property containerContentPath Path of the serie or channel that include the content
 * @property containerContentUrl URL of the serie or channel that include the content
 * @property mediaFiles Media files of the item
 */
data class HomeSpecialToMeItem(
    @SerializedName("id")
    val id: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("contentType")
    val contentType: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("files")
    val files: List<FileResponse>?,

    @SerializedName("viewCount")
    val viewCount: Int,

    @SerializedName("duration")
    val duration: Int,

    @SerializedName("coverImageUrl")
    val coverImageUrl: String,

    @SerializedName("serieTitle")
    val containerContentTitle: String,

    @SerializedName("containerId")
    val containerContentId: String,

    @SerializedName("containerSelfPath")
    val containerContentPath: String,

    @SerializedName("containerUrl")
    val containerContentUrl: String,

    @SerializedName("mediaFiles")
    val mediaFiles: List<MediaFileResponse>?,
)
