package selsano.view.data.repository

import android.util.Log
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.home.HomeData
import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.data.remote.graphql.GraphQLManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Adapts the GraphQL home-page callback to a Continuation so a suspend caller can await it;
 * resumes with a HomeData holding only spoilers, dramas and movies.
 */
class HomeDataFetch(private val repository: HomeRepository, private val onError:(String?)-> Unit, private val scope: CoroutineScope) : (Continuation<HomeData?>) -> Unit {
    override fun invoke(p1: Continuation<HomeData?>){
        val localOnError = onError
        val localScope = scope
        GraphQLManager.graphQLService.getMainPageData("/sablonlar/mobil/mobil-anasayfa","/canli-yayin","","",{response->
            var newSpoilers: Pair<String, List<TrailerContainer>?>? = null
            var homeMovies: Pair<String,List<Content>>? = null
            var homeDramas: Pair<String, List<Content>>? = null
            // Only the first "placeholder" region is read; a response without regions or
            // controls leaves every section null.
            for (item in response.data?.SuperContent()?.Template()?.Regions().orEmpty()) {
                if ((item.IxName() == "placeholder")) {
                    for (item2 in item.Controls().orEmpty()) {
                        when (item2.DataSource()?.IxName()) {
                            "mobile-diziler-feed" -> {
                                // Empty or null feeds are skipped, leaving that pair null instead
                                // of holding an empty list.
                                if (item2.DataSource()?.Contents().isNullOrEmpty()) {
                                    continue
                                }
                                homeDramas = Pair(item2.DataSource()!!.Name(),item2.DataSource()?.Contents()!!.map {
                                    Content.create(it)
                                })
                            }
                            "mobile-programlar-feed" -> {
                                if (item2.DataSource()?.Contents().isNullOrEmpty()) {
                                    continue
                                }
                                homeMovies = Pair(item2.DataSource()!!.Name(),item2.DataSource()?.Contents()!!.map {
                                    Content.create(it)
                                })
                            }
                            "mobile-yeni-fragmanlar-feed" -> {
                                // Only the feed name is kept; its contents are never read here.
                                newSpoilers = Pair(item2.DataSource()!!.Name(),null)
                            }
                        }
                    }
                    // Stops after the first region named placeholder, so later ones are ignored.
                    break
                }
            }
            p1.resume(HomeData(null,newSpoilers,homeDramas ,homeMovies,null,null))
        },{
            localOnError(it.message)
            Log.d("isa","home")
            localScope.cancel()
        })

    }
}
