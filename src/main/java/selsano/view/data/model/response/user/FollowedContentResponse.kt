/*
 * Describes one followed item by id, link, title and attached files, all nullable so missing keys
 * parse without error.
 */
package selsano.view.data.model.response.user

import com.google.gson.annotations.SerializedName

import selsano.view.data.model.response.common.FileResponse

data class FollowedContentResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("files") val files: List<FileResponse>?
)
