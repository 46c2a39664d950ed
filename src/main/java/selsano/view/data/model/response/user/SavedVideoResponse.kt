package selsano.view.data.model.response.user

import com.google.gson.annotations.SerializedName
import selsano.view.data.model.response.common.AncestorResponse
import selsano.view.data.model.response.common.FileResponse
import selsano.view.data.model.response.common.MediaFileResponse

/**
 * A video of the user's saved list; contentType is "Episode" or "Clip", duration in seconds.
 */
data class SavedVideoResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("mediaFiles") val mediaFiles: List<MediaFileResponse?>?,
    @SerializedName("ancestors") val ancestors: List<AncestorResponse?>?,
    @SerializedName("files") val files: List<FileResponse>?,
    @SerializedName("duration") val duration: Double?
)
