/*
 * Turns one GraphQL main-page request into the block shape that suspendCoroutine takes, so a
 * caller can suspend until the home sections arrive. The success callback scans the controls of
 * the placeholder region by data-source name into spoiler, drama and program sections and resumes
 * the continuation with a HomeData built from them. The error callback reports the message through
 * onError and cancels the given scope instead of resuming.
 */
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

class HomeDataFetch(private val repository: HomeRepository, private val onError:(String?)-> Unit, private val scope: CoroutineScope) : (Continuation<HomeData?>) -> Unit {
    override fun invoke(continuation: Continuation<HomeData?>){
        GraphQLManager.graphQLService.getMainPageData("/sablonlar/mobil/mobil-anasayfa","/canli-yayin","","",{response->
            var newSpoilers: Pair<String, List<TrailerContainer>?>? = null
            var homeMovies: Pair<String,List<Content>>? = null
            var homeDramas: Pair<String, List<Content>>? = null
            // Only the first "placeholder" region is read; a response without regions or
            // controls leaves every section null.
            for (region in response.data?.SuperContent()?.Template()?.Regions().orEmpty()) {
                // Break at the end means any later regions are ignored once the placeholder region
                // has been scanned.
                if ((region.IxName() == "placeholder")) {
                    for (control in region.Controls().orEmpty()) {
                        when (control.DataSource()?.IxName()) {
                            "mobile-diziler-feed" -> {
                                // A drama feed with null or empty contents is skipped and leaves
                                // the section as it was; a later matching control overwrites an
                                // earlier one.
                                if (control.DataSource()?.Contents().isNullOrEmpty()) {
                                    continue
                                }
                                homeDramas = Pair(control.DataSource()!!.Name(),control.DataSource()?.Contents()!!.map {
                                    Content.create(it)
                                })
                            }
                            "mobile-programlar-feed" -> {
                                if (control.DataSource()?.Contents().isNullOrEmpty()) {
                                    continue
                                }
                                homeMovies = Pair(control.DataSource()!!.Name(),control.DataSource()?.Contents()!!.map {
                                    Content.create(it)
                                })
                            }
                            "mobile-yeni-fragmanlar-feed" -> {
                                // The DataSource() non-null assertion holds because its IxName()
                                // just matched. Only the feed name is kept here; the trailer list
                                // stays null.
                                newSpoilers = Pair(control.DataSource()!!.Name(),null)
                            }
                        }
                    }
                    break
                }
            }
            // Any section whose feed never appeared stays null in the HomeData, and the first,
            // fifth and sixth arguments are always null.
            continuation.resume(HomeData(null,newSpoilers,homeDramas ,homeMovies,null,null))
        },{
            onError(it.message)
            Log.d("isa","home")
            // The continuation is not resumed on this path; cancelling the scope is the only
            // signal left.
            scope.cancel()
        })

    }
}
