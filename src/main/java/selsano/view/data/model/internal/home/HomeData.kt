/*
 * Holds the home screen's data: slider items, titled trailer, series and program rails, personal
 * videos and a continue-watching list. The companion builds it from a GraphQL home page response
 * by passing that response to HomePageDataHandler.
 */
package selsano.view.data.model.internal.home

import com.apollographql.apollo.api.Response
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video
import selsano.view.data.repository.HomePageDataHandler
import unnamed.GetHomePageQuery

data class HomeData(
    var sliderData: List<HomeSliderItem>? = null,
    var trailersData: Pair<String?, List<TrailerContainer>?>?,
    val seriesData: Pair<String?, List<Content>?>?,
    val programsData: Pair<String?, List<Content>?>?,
    var specialToMeVideos: List<Video>? = null,
    var continueWatchingList: List<UserRemainingResponse>? = null
) {
    companion object {
        /** The rails of the GraphQL home page, read as HomePageDataHandler reads them. */
        fun create(response: Response<GetHomePageQuery.Data>): HomeData {
            lateinit var homeData: HomeData
            // The handler hands its result to this callback. The callback must run before the call
            // returns, or reading the lateinit homeData throws.
            HomePageDataHandler { homeData = it }(response)
            return homeData
        }
    }
}
