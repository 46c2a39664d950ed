/*
 * Groups one video's id, URL, text fields, view count, an enclosing Content and three video lists;
 * every field is nullable, so readers must handle absence.
 */
package selsano.view.data.model.internal.video

import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video

data class VideoDetail(
    val videoId: String?,
    val videoUrl: String?,
    val videoTitle: String?,
    val videoText: String?,
    val videoViewCount: Int?,
    val containerContent: Content?,
    val episodes: List<Video>?,
    val specialClips: List<Video>?,
    val trailers: List<Video>?
)
