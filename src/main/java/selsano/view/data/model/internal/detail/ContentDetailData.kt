package selsano.view.data.model.internal.detail

import selsano.view.data.model.internal.actor.Actor
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.contest.Contest
import selsano.view.data.model.internal.news.News
import selsano.view.data.model.internal.photogallery.PhotoGallery

/**
 * Detay sayfası verilerini burada tutarız.
 */
data class ContentDetailData(
    val contentInfo: ContentInfo?,
    val highlightedVideo: Video?,
    var episodes: List<Video>?,
    var specialClips: List<Video>?,
    var trailers: List<Video>?,
    val contest: Contest?,
    val actors: List<Actor>?,
    val news: List<News>?,
    val photoGalleries: List<PhotoGallery>?,
    val summaries: List<News>?,
    val applicationForms: List<ApplicationForm>?
)
