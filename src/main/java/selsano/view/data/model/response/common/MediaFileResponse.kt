/*
 * Gson model that holds only a nullable media "path" string.
 */
package selsano.view.data.model.response.common

import com.google.gson.annotations.SerializedName

data class MediaFileResponse(
    @SerializedName("path") val path: String?
)
