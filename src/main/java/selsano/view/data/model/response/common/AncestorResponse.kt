/*
 * Gson model of one ancestor entry; every field is nullable, so callers must handle keys that are
 * absent or null.
 */
package selsano.view.data.model.response.common

import com.google.gson.annotations.SerializedName

data class AncestorResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("selfPath") val selfPath: String?
)
