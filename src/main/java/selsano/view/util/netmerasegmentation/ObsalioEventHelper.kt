/*
 * Keeps the category URLs that SeriesViews, ProgramViews and ApplicationFormViews copy when they
 * are built, and offers one method per event that builds a fresh instance and sends it. Each
 * setter must run before its matching send, because an instance reads the URL only once; the
 * fixed-path events use no state here.
 */
package selsano.view.util.netmerasegmentation

object ObsalioEventHelper {

    /**
     * Each URL stays null until its setter runs, and an event built before that carries null.
     */
    var seriesViewCategoryUrl: String? = null
    var programViewsViewCategoryUrl: String? = null
    var applicationFormViewCategoryUrl: String? = null

    fun seriesSend() {
        SeriesCategoryView().send()
    }

    fun programmesSend() {
        ProgrammesCategoryView().send()
    }

    fun seriesArchiveSend() {
        SeriesToArchiveCategoryView().send()
    }

    fun programmesArchiveSend() {
        ProgramToArchiveCategoryView().send()
    }

    fun setProgrammasViewsCategoryUrl(categoryUrl: String) {
        this.programViewsViewCategoryUrl = categoryUrl
    }

    fun programmasViewsSend() {
        ProgramViews().send()
    }

    fun setApplicationFormViewsCategoryUrl(categoryUrl: String) {
        this.applicationFormViewCategoryUrl = categoryUrl
    }

    fun applicationFormViewsCategoryUrlSend() {
        ApplicationFormViews().send()
    }

    fun setSeriesViewsCategoryUrl(categoryUrl: String) {
        this.seriesViewCategoryUrl = categoryUrl
    }

    fun seriesViewsSend() {
        SeriesViews().send()
    }

    fun trailersPageViewsSend() {
        TrailersPageView().send()
    }

    fun episodePageViewsSend() {
        EpisodesPageView().send()
    }
}
