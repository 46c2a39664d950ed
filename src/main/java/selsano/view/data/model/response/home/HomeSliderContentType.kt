/*
 * Gson matches JSON values to these constant names exactly and case-sensitively; a value with no
 * matching name becomes null.
 */
package selsano.view.data.model.response.home

enum class HomeSliderContentType {
    Clip,
    Page,
    Content,
    TVShow,
    PhotoGallery,
    Article,
    Episode,
    SerieContainer,
    Form,
    Live,
    Movie,
    PlayList
}
