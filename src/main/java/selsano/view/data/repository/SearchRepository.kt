/*
 * Runs keyword searches against the REST API and keeps a history of searched terms in shared
 * preferences. getSearch queues a Retrofit call. On a successful status it first records the query
 * as a recent search, then maps promoted and regular items into SearchResults. Failures go to
 * onError instead. getRecentSearches reads back that same stored history.
 */
package selsano.view.data.repository

import java.net.HttpURLConnection
import android.app.Application
import selsano.view.data.local.SharedPreferencesManager
import selsano.view.data.model.internal.search.SearchResult
import selsano.view.data.model.internal.search.SearchResults
import selsano.view.data.model.response.common.DataResponse
import selsano.view.data.model.response.search.SearchContentType
import selsano.view.data.model.response.search.SearchResponse
import selsano.view.data.remote.rest.SelsaNoRestApiManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchRepository private constructor(application: Application) : BaseRepository() {

    /**
     * Preferences store shared by two methods: getSearch writes each query that succeeds, and
     * getRecentSearches reads them back.
     */
    private val sharedPreferencesManager: SharedPreferencesManager =
        SharedPreferencesManager.newInstance(application)

    companion object {
        fun newInstance(application: Application) = SearchRepository(application)
    }

    fun getSearch(
        searchQuery: String,
        onError: (String?) -> Unit,
        onSuccess: (SearchResults) -> Unit
    ) {
        // The call is asynchronous, so onError or onSuccess runs later from the Retrofit callback,
        // not before getSearch returns. contentType asks for every SearchContentType at once by
        // joining their string forms with commas; constants A and B would be sent as "A,B".
        SelsaNoRestApiManager.getRestApiService().getSearch(
            platform = "mobile",
            keyword = searchQuery,
            contentType = SearchContentType.values().joinToString(separator = ",")
        ).enqueue(object : Callback<DataResponse<SearchResponse>> {

            override fun onFailure(
                call: Call<DataResponse<SearchResponse>>,
                t: Throwable
            ) {
                // Network and conversion failures pass on the throwable's localized message, which
                // may be null.
                onError.invoke(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<DataResponse<SearchResponse>>,
                response: Response<DataResponse<SearchResponse>>
            ) {
                if (response.isSuccessful) {
                    val result = response.body()

                    // The query is saved whenever the HTTP status is successful, even if the body
                    // is null. It is saved before onSuccess runs, so a caller reading
                    // getRecentSearches inside onSuccess already sees it.
                    sharedPreferencesManager.putRecentSearch(searchQuery)

                    // A null body or a null item list yields an empty list. Items for which
                    // SearchResult.create returns null are dropped, so three items with one
                    // unconvertible one give two results.
                    onSuccess.invoke(
                        SearchResults(
                            promotedResults = (result?.data?.promotedItems
                                ?.mapNotNull {
                                    SearchResult.create(it)
                                }.orEmpty()).toMutableList(),
                            results = (result?.data?.items
                                ?.mapNotNull {
                                    SearchResult.create(it)
                                }.orEmpty()).toMutableList()
                        )
                    )
                } else {
                    // A 401 is passed on as the bare code text "401", so callers can tell it
                    // apart. Any other error status passes the HTTP reason phrase from
                    // response.message().
                    val errorMessage = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED)
                        "${response.raw().code()}"
                    else
                        response.message()
                    onError.invoke(errorMessage)
                }
            }

        })
    }

    fun getRecentSearches(): List<String> {
        return sharedPreferencesManager.getRecentSearches()
    }
}
