/*
 * Runs the search screen: the search view's callback sends a non-empty query to a view model,
 * which publishes either a results-and-query pair or an error message through LiveData observed
 * with the view lifecycle. onViewCreated sets up the views and the back listener, loads recent
 * searches, then attaches the observers, so tabs, pager, empty-state text and progress all start
 * hidden. Each result emission either rebuilds the pager adapter or shows the empty-state text.
 * Input is disabled from submission until a result or an error re-enables it, and a tapped result
 * opens content detail or video depending on its content type.
 */
package selsano.view.ui.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.search.SearchResult
import selsano.view.data.model.internal.search.SearchResults
import selsano.view.data.model.response.search.SearchContentType
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.search.adapter.SearchViewPagerAdapter
import selsano.view.util.dmpclient.DmpHelper
import kotlinx.android.synthetic.main.fragment_search.*

class SearchFragment : BaseFragment() {

    // viewModels() scopes this to the fragment rather than its view, so its held LiveData values
    // survive the view being destroyed and recreated.
    private val viewModel: SearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreen(screenName = "arama")
        setViews()
        setListeners()
        viewModel.loadRecentSearches()
        observeRecentSearches()
        // LiveData re-delivers its latest value to a new observer, so earlier results are redrawn
        // after view recreation; this is why setViews focuses the input only when no results are
        // held.
        observeSearchResults()
        observeError()
        DmpHelper.dmpPageView(requireActivity(), "Search", "Arama")
    }

    private fun setViews() {

        // Tab titles come from whichever pager adapter is set, so replacing the adapter in
        // setupSearchViewPager also refreshes the tabs.
        tabLytSearch.setupWithViewPager(viewPagerSearch)
        searchView.setOnSearchCallback {
            search(it)
        }
        tabLytSearch.visibility = View.GONE
        viewPagerSearch.visibility = View.GONE
        tvNoSearchResult.visibility = View.GONE
        progressBar.visibility = View.GONE

        // Focus the input only when there are no previous results to show
        if (viewModel.searchResultsWithQuery.value?.first?.results.isNullOrEmpty() &&
            viewModel.searchResultsWithQuery.value?.first?.promotedResults.isNullOrEmpty()
        ) {
            searchView.focusInput()
        }
    }

    private fun setListeners() {
        searchView.setOnBackButtonClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupSearchViewPager(searchResults: SearchResults) {
        // A new adapter is built for every result set instead of updating the existing one.
        viewPagerSearch.adapter = SearchViewPagerAdapter(
            context = requireContext(),
            searchResults = searchResults,
            searchResultClickCallback = ::onSearchResultClick,
            onTouchCallback = ::onResultsRvTouch
        )
    }

    private fun onSearchResultClick(searchResult: SearchResult) {
        // The three container types and Movie open the content detail screen; any other content
        // type goes to the video screen.
        if (searchResult.contentType == SearchContentType.SerieContainer ||
            searchResult.contentType == SearchContentType.TVShowContainer ||
            searchResult.contentType == SearchContentType.MovieContainer ||
            searchResult.contentType == SearchContentType.Movie
        ) navigateToContentDetail(searchResult)
        else navigateToVideo(searchResult)
    }

    private fun search(searchQuery: String) {
        // Only a zero-length query is rejected, so a whitespace-only query is still sent; the
        // rejection leaves all visibility untouched.
        if (searchQuery.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.search_empty_text), Toast.LENGTH_SHORT).show()
        } else {
            tabLytSearch.visibility = View.GONE
            viewPagerSearch.visibility = View.GONE
            tvNoSearchResult.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            // Blocks a second submission while a search is in flight; both the result observer and
            // the error observer re-enable input.
            searchView.disableInput()
            viewModel.search(searchQuery)
        }
    }

    // Passed to the adapter as its touch callback, so touching the results list moves focus away
    // from the search input and closes the recent searches.
    private fun onResultsRvTouch() {
        if (!lytSearchResults.isFocused) lytSearchResults.requestFocus()
        searchView.hideRecentSearches()
    }

    private fun observeRecentSearches() {
        viewModel.recentSearches.observe(viewLifecycleOwner) { searches ->
            searchView.updateRecentSearches(searches)
        }
    }

    private fun observeSearchResults() {
        viewModel.searchResultsWithQuery.observe(viewLifecycleOwner) {
            // The first element is the SearchResults, and the second is the query, used only for
            // screen logging.
            val (searchResults, searchQuery) = it
            logScreen(screenName = "arama", searchWord = searchQuery)
            progressBar.visibility = View.GONE
            searchView.enableInput()
            lytSearchResults.requestFocus()
            searchView.hideRecentSearches()
            when {
                (searchResults.promotedResults.isEmpty() && searchResults.results.isEmpty()) -> {
                    tabLytSearch.visibility = View.GONE
                    viewPagerSearch.visibility = View.GONE
                    tvNoSearchResult.visibility = View.VISIBLE
                }
                else -> {
                    tabLytSearch.visibility = View.VISIBLE
                    viewPagerSearch.visibility = View.VISIBLE
                    tvNoSearchResult.visibility = View.GONE
                    setupSearchViewPager(searchResults)
                }
            }
        }
    }

    private fun observeError() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Every result view is hidden, including the no-result text, so only the error from
            // showError is shown, and input is re-enabled for a retry.
            tabLytSearch.visibility = View.GONE
            viewPagerSearch.visibility = View.GONE
            progressBar.visibility = View.GONE
            tvNoSearchResult.visibility = View.GONE
            searchView.enableInput()
            showError(it)
        }
    }

    private fun navigateToContentDetail(searchResult: SearchResult) {
        safeNavigate(
            findNavController(),
            SearchFragmentDirections.toContentDetailFragment(
                Content.create(searchResult)
            )
        )
    }

    private fun navigateToVideo(searchResult: SearchResult) {
        // Only the second navigation argument is set, from the search result; the other four are
        // passed as null.
        safeNavigate(
            findNavController(),
            SearchFragmentDirections.toVideoFragment(
                null,
                Video.create(searchResult),
                null,
                null,
                null
            )
        )
    }
}
