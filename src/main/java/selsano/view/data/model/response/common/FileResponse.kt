/*
 * Gson model of a file reference with a nullable id and contentType.
 */
package selsano.view.data.model.response.common

import com.google.gson.annotations.SerializedName

data class FileResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("contentType") val contentType: String?
)
