/*
 * Kinds of content a search result can report, matched by constant name.
 */
package selsano.view.data.model.response.search

enum class SearchContentType {
    SerieContainer,
    TVShowContainer,
    MovieContainer,
    Movie,
    Episode,
    TVShow,
    Clip,
    Fragment
}
