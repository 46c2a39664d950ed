package selsano.view.data.model.response.common

import com.google.gson.annotations.SerializedName

/**
 * A media file reference that carries only its URL.
 */
data class UrlResponse(
    @SerializedName("url") val url: String
)
