package selsano.view.data.model.response.home.trailers

import com.google.gson.annotations.SerializedName

/**
 * One of a trailer's media files; the HLS one ends in ".m3u8".
 */
data class HomeTrailerItemMediaFileResponse(
    @SerializedName("url") val url: String
)
