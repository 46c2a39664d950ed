/*
 * Turns an Apollo home-page query response into a HomeData and hands it to the onSuccess callback
 * given at construction. Because the handler is itself a function of the response, it can be
 * passed wherever a response callback is expected. It looks for the first region named
 * "placeholder" and picks three feeds out of its controls by their data source name. It then stops
 * reading regions. The first and the last two HomeData arguments are always null here.
 */
package selsano.view.data.repository

import com.apollographql.apollo.api.Response
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.home.HomeData
import selsano.view.data.model.internal.home.TrailerContainer
import unnamed.GetHomePageQuery

class HomePageDataHandler(private val onSuccess: (HomeData) -> Unit) :
    (Response<GetHomePageQuery.Data>) -> Unit {

    override fun invoke(response: Response<GetHomePageQuery.Data>) {
        // A response without regions gives an empty page.
        val regions = response.data?.SuperContent()?.Template()?.Regions().orEmpty()
        // Only the trailer feed's name is kept here; its list is always null from this handler.
        var trailersData: Pair<String, List<TrailerContainer>?>? = null
        var diziContents: Pair<String, List<Content>>? = null
        var programContents: Pair<String, List<Content>>? = null
        // The label lets the placeholder branch leave the regions loop, not just the controls
        // loop.
        loop@ for (region in regions) {
            when (region.IxName()) {
                "placeholder" -> {
                    for (control in region.Controls().orEmpty()) {
                        when (control.DataSource()?.IxName()) {
                            "mobile-yeni-fragmanlar-feed" -> {
                                trailersData = Pair(control.DataSource()!!.Name(), null)
                            }
                            "mobile-diziler-feed" -> {
                                val contents = control.DataSource()?.Contents()
                                contents?.run {
                                    // An empty feed leaves diziContents unchanged, so an earlier
                                    // matching non-empty control still counts; a later non-empty
                                    // one replaces it.
                                    if (isEmpty()) return@run
                                    diziContents = Pair(control.DataSource()!!.Name(),
                                        contents.map { item -> Content.create(item) })
                                }
                            }
                            "mobile-programlar-feed" -> {
                                val contents = control.DataSource()?.Contents()
                                contents?.run {
                                    // Same rule as the dizi feed: empty contents are skipped and
                                    // the last non-empty match wins.
                                    if (isEmpty()) return@run
                                    programContents = Pair(control.DataSource()!!.Name(),
                                        contents.map { item -> Content.create(item) })
                                }
                            }
                            else -> continue
                        }
                    }
                    // Only the first "placeholder" region is read; any later one is ignored.
                    break@loop
                }
            }
        }
        val homeData = HomeData(null,
                                trailersData,
                                diziContents,
                                programContents,
                                null,
                                null)
        onSuccess(homeData)
    }
}
