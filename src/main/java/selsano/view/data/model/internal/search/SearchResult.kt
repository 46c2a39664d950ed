/*
 * Turns one search API item into a flat SearchResult through create. Items without an id or
 * content type are dropped. For the rest, create picks an image by content type, takes a video URL
 * from the media files and copies every other field unchanged.
 */
package selsano.view.data.model.internal.search

import selsano.view.data.model.response.search.SearchContentType
import selsano.view.data.model.response.search.SearchItemResponse
import selsano.view.data.remote.Def

data class SearchResult(
    val id: String,
    val url: String?,
    val containerUrl: String?,
    val title: String?,
    val imageUrl: String?,
    val day: String?,
    val time: String?,
    val label: String?,
    val selfPath: String?,
    val serieTitle: String?,
    val viewCount: Int?,
    val duration: Int?,
    val contentType: SearchContentType,
    val videoUrl: String?,
) {

    companion object {
        fun create(searchItemResponse: SearchItemResponse): SearchResult? {
            // A missing id or content type makes create return null, so that item yields no
            // SearchResult.
            val id = searchItemResponse.id ?: return null
            val contentType = searchItemResponse.contentType ?: return null
            // Containers and movies use the third file as their image, everything else the first
            val imageUrl = when (contentType) {
                // getOrNull keeps a short or absent files list from throwing. The image id is then
                // null and is passed to Def.getImageUrl as null.
                SearchContentType.SerieContainer,
                SearchContentType.TVShowContainer,
                SearchContentType.Movie,
                SearchContentType.MovieContainer -> Def.getImageUrl(searchItemResponse.files?.getOrNull(2)?.id)
                else -> Def.getImageUrl(searchItemResponse.files?.getOrNull(0)?.id)
            }
            // The first HLS stream is used as the video
            var videoUrl: String? = null
            for (response in searchItemResponse.mediaFiles.orEmpty()) {
                // Null entries and null URLs are skipped. Only URLs whose text ends exactly in
                // .m3u8 match, so one with anything after that suffix does not.
                if (response?.url?.endsWith(".m3u8") == true) {
                    videoUrl = Def.getMediaUrl(response.url)
                    // break keeps the first match. If nothing matches, videoUrl stays null.
                    break
                }
            }

            return SearchResult(
                id = id,
                url = searchItemResponse.contentUrl,
                containerUrl = searchItemResponse.containerUrl,
                title = searchItemResponse.title,
                imageUrl = imageUrl,
                day = searchItemResponse.day,
                time = searchItemResponse.time,
                label = searchItemResponse.label,
                selfPath = searchItemResponse.selfPath,
                serieTitle = searchItemResponse.serieTitle,
                viewCount = searchItemResponse.viewCount,
                duration = searchItemResponse.duration,
                contentType = contentType,
                videoUrl = videoUrl,
            )
        }
    }
}
