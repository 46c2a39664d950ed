package selsano.view.data.model.internal.home

import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video

/**
 * Home screen sections; each nullable field or pair may be absent, and pairs hold an optional
 * section title with its items.
 */
data class HomeData(
    var sliderData: List<HomeSliderItem>?,
    var trailersData: Pair<String?, List<TrailerContainer>>?,
    val seriesData: Pair<String?, List<Content>>?,
    val programsData: Pair<String?, List<Content>>?,
    var specialToMeVideos: List<Video>?,
    var continueWatchingList: List<UserRemainingResponse>?
)
