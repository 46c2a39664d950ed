/*
 * Holds the search screen's state: the recent searches read from the repository, and the latest
 * results paired with the query that produced them. `search` hands the query to the repository
 * with an error callback and a success callback. On success, the recent searches are reloaded
 * before the results are posted. Errors go out as one-shot events.
 */
package selsano.view.ui.search.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import selsano.view.data.model.internal.search.SearchResults
import selsano.view.data.repository.SearchRepository
import selsano.view.util.SingleLiveEvent
import kotlin.Pair

class SearchViewModel(application: Application) : AndroidViewModel(application) {
  private val searchRepository: SearchRepository = SearchRepository.newInstance(application)

  private val mutableRecentSearches = MutableLiveData<List<String>>()
  val recentSearches: LiveData<List<String>> = mutableRecentSearches

  private val mutableSearchResultsWithQuery = MutableLiveData<Pair<SearchResults, String>>()
  val searchResultsWithQuery: LiveData<Pair<SearchResults, String>> =
      mutableSearchResultsWithQuery

  val errorMessage = SingleLiveEvent<String>()

  fun loadRecentSearches() {
    // `.value` sets the data synchronously, which LiveData permits only on the main thread.
    mutableRecentSearches.value = searchRepository.getRecentSearches()
  }

  fun search(searchQuery: String) {
    searchRepository.getSearch(
        searchQuery, { errorMessage.postValue(it) }, {
      loadRecentSearches()
      // Pairing the results with the query tells observers which search they belong to.
      mutableSearchResultsWithQuery.postValue(Pair(it, searchQuery))
    })
  }
}
