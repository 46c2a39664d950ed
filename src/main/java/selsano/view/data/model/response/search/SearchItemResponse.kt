/*
 * Holds one search result as Gson parses it, with every field nullable so missing keys do not fail
 * parsing.
 */
package selsano.view.data.model.response.search

import com.google.gson.annotations.SerializedName

import selsano.view.data.model.response.common.IdResponse
import selsano.view.data.model.response.common.UrlResponse

data class SearchItemResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("url") val containerUrl: String?,
    @SerializedName("contentUrl") val contentUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("day") val day: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("selfPath") val selfPath: String?,
    @SerializedName("serieTitle") val serieTitle: String?,
    @SerializedName("viewCount") val viewCount: Int?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("contentType") val contentType: SearchContentType?,
    @SerializedName("files") val files: List<IdResponse>?,
    @SerializedName("mediaFiles") val mediaFiles: List<UrlResponse>?
)
