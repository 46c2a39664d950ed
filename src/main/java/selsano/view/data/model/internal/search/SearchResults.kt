/*
 * Holds promoted and ordinary search results as two separate lists.
 */
package selsano.view.data.model.internal.search

data class SearchResults(
    val promotedResults: List<SearchResult>,
    val results: List<SearchResult>,
)
