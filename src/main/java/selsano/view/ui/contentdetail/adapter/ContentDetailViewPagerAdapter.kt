/*
 * Builds a ViewPager adapter whose pages are vertical RecyclerViews, all created once in init from
 * ContentDetailData and kept for the adapter's lifetime. The init block adds a title to pageTitles
 * and then a page to pages for each section that has data, so the two lists stay index-aligned and
 * a tab's position is its index in both. Each page's rows are GenericRvModel items tagged with an
 * ITEM_TYPE constant and framed by masthead and footer ad rows, and the click callbacks pass
 * straight through to GenericRvAdapter. Video tabs grow later through addMoreVideosToTab, and
 * every page feeds one shared set of scroll-depth flags.
 */
package selsano.view.ui.contentdetail.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import selsano.view.R
import selsano.view.data.model.internal.actor.Actor
import selsano.view.data.model.internal.common.GenericRvModel
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_ACTORS_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_DETAIL_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_DETAIL_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_DETAIL_MRE
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_APPLICATION_FORM
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_CONTENT_STORY
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_CONTEST_QUESTION
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HIGHLIGHTED_VIDEO
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_NEWS
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_ORDER_HEADER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_PHOTO_GALLERY
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SECTION_HEADER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VERTICAL_ACTOR
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VERTICAL_VIDEO
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VIDEOS_RV
import selsano.view.data.model.internal.common.ScreenAds
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.contest.Contest
import selsano.view.data.model.internal.detail.ApplicationForm
import selsano.view.data.model.internal.detail.ContentDetailData
import selsano.view.data.model.internal.detail.ContentInfo
import selsano.view.data.model.internal.news.News
import selsano.view.data.model.internal.photogallery.PhotoGallery
import selsano.view.data.model.request.DataOrder
import selsano.view.ui.common.adapter.GenericRvAdapter
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.extension.getCompatColor

/**
 * The three onNeedMore parameters receive a receiver function instead of returning data. The
 * caller fetches more videos and passes them to that receiver whenever they are ready, and the
 * receiver appends them to the matching tab.
 */
class ContentDetailViewPagerAdapter(
    private val context: Context,
    isSeries: Boolean,
    detailScreenAds: ScreenAds?,
    contentDetailData: ContentDetailData,
    dataOrderList: List<DataOrder>,
    videoClickCallback: (Video) -> Unit,
    contestQuestionClickCallback: (Contest) -> Unit,
    actorClickCallback: (Actor) -> Unit,
    contentInfoClickCallback: (ContentInfo) -> Unit,
    newsClickCallback: (News) -> Unit,
    photoGalleryClickCallback: (PhotoGallery) -> Unit,
    applicationFormClickCallback: (ApplicationForm) -> Unit,
    episodesOrderHeaderClickCallback: () -> Unit,
    trailersOrderHeaderClickCallback: () -> Unit,
    specialClipsOrderHeaderClickCallback: () -> Unit,
    onNeedMoreEpisodes: ((List<Video>) -> Unit) -> Unit,
    onNeedMoreTrailers: ((List<Video>) -> Unit) -> Unit,
    onNeedMoreSpecialClips: ((List<Video>) -> Unit) -> Unit
) : PagerAdapter() {

    /**
     * Built pages, in tab order. The list is not changed after init, so instantiateItem and
     * destroyItem always work on the same instances.
     */
    private val pages = arrayListOf<RecyclerView>()
    /**
     * Parallel to pages: each title is added just before its page, so pageTitles[i] names
     * pages[i].
     */
    private val pageTitles = arrayListOf<String>()

    /**
     * These flags gate the scroll-depth tracking below; each is cleared once its depth is
     * reported, so every depth is reported once per pager.
     */
    var _25flag = true
    var _50flag = true
    var _75flag = true
    var _100flag = true

    /**
     * Position of the episodes tab in pages, taken as pageTitles.lastIndex right after its title
     * is added. With isSeries true the home tab takes 0, so episodes become 1. The value stays 0
     * when no episodes tab is built.
     */
    var episodesTabIndex = 0
        private set
    var trailersTabIndex = 0
        private set

    var specialClipsTabIndex = 0
        private set

    init {

        // Tabs are added in a fixed order: home (series only), episodes, trailers, special clips,
        // photo gallery, news, summaries, actors (series only), then application form (non-series
        // only). Each video, gallery, news, summary and actor tab is skipped when its list is null
        // or empty.
        if (isSeries) {
            //home tab
            pageTitles.add(context.getString(R.string.contentdetail_tab_home))
            val tabContent = createHomeTabList(contentDetailData)
            // Only the home page passes true, which gives it top padding as well as bottom
            // padding.
            createPage(
                GenericRvAdapter(
                    itemList = tabContent,
                    detailScreenAds = detailScreenAds,
                    videoClickCallback = videoClickCallback,
                    contestQuestionClickCallback = contestQuestionClickCallback,
                    actorClickCallback = actorClickCallback,
                    contentInfoClickCallback = contentInfoClickCallback
                ), true
            )
        }

        //episodes
        contentDetailData.episodes?.let { episodes ->
            if (episodes.isNotEmpty()) {
                pageTitles.add(context.getString(R.string.contentdetail_tab_episodes))
                episodesTabIndex = pageTitles.lastIndex
                // dataOrderList is read by position: index 0 for episodes, 1 for trailers and 2
                // for special clips. It needs an entry at every index that is read, even when an
                // earlier tab is skipped; reading an absent index throws
                // IndexOutOfBoundsException.
                val tabContent = createEpisodeTabList(episodes, dataOrderList[0])
                createPage(
                    GenericRvAdapter(
                        itemList = tabContent,
                        detailScreenAds = detailScreenAds,
                        videoClickCallback = videoClickCallback,
                        orderHeaderClickCallback = episodesOrderHeaderClickCallback,
                        onLastItemBindCallback = {
                            onNeedMoreEpisodes {
                                // episodesTabIndex is read when the videos arrive, not when the
                                // lambda is created. It was already set above, so the new rows go
                                // to this tab's RecyclerView.
                                addMoreVideosToTab(episodesTabIndex, it)
                            }
                        }
                    )
                )
            }
        }

        //trailers
        contentDetailData.trailers?.let { trailers ->
            if (trailers.isNotEmpty()) {
                pageTitles.add(context.getString(R.string.contentdetail_tab_trailers))
                trailersTabIndex = pageTitles.lastIndex
                val tabContent = createEpisodeTabList(trailers, dataOrderList[1])
                createPage(
                    GenericRvAdapter(
                        itemList = tabContent,
                        detailScreenAds = detailScreenAds,
                        videoClickCallback = videoClickCallback,
                        orderHeaderClickCallback = trailersOrderHeaderClickCallback,
                        onLastItemBindCallback = {
                            onNeedMoreTrailers {
                                addMoreVideosToTab(trailersTabIndex, it)
                            }
                        }
                    )
                )
            }
        }

        //special clips
        contentDetailData.specialClips?.let { specialClips ->
            if (specialClips.isNotEmpty()) {
                pageTitles.add(context.getString(R.string.contentdetail_tab_specialclips))
                specialClipsTabIndex = pageTitles.lastIndex
                val tabContent = createEpisodeTabList(specialClips, dataOrderList[2])
                createPage(
                    GenericRvAdapter(
                        itemList = tabContent,
                        detailScreenAds = detailScreenAds,
                        videoClickCallback = videoClickCallback,
                        orderHeaderClickCallback = specialClipsOrderHeaderClickCallback,
                        onLastItemBindCallback = {
                            onNeedMoreSpecialClips {
                                addMoreVideosToTab(specialClipsTabIndex, it)
                            }
                        }
                    )
                )
            }
        }

        //photo gallery
        contentDetailData.photoGalleries?.let {
            if (it.isNotEmpty()) {
                pageTitles.add(context.getString(R.string.contentdetail_tab_photogallery))
                val tabContent = createPhotoGalleryTabList(it)
                createPage(
                    GenericRvAdapter(
                        itemList = tabContent,
                        detailScreenAds = detailScreenAds,
                        photoGalleryClickCallback = photoGalleryClickCallback
                    )
                )
            }
        }

        //news
        contentDetailData.news?.let {
            if (it.isNotEmpty()) {
                pageTitles.add(context.getString(R.string.contentdetail_tab_news))
                val tabContent = createNewsTabList(it)
                createPage(
                    GenericRvAdapter(
                        itemList = tabContent,
                        detailScreenAds = detailScreenAds,
                        newsClickCallback = newsClickCallback
                    )
                )
            }
        }

        //summaries
        contentDetailData.summaries?.let {
            if (it.isNotEmpty()) {
                pageTitles.add(context.getString(R.string.contentdetail_tab_summaries))
                // Summaries reuse the news builder, so they render as ITEM_TYPE_NEWS rows and open
                // through newsClickCallback.
                val tabContent = createNewsTabList(it)
                createPage(
                    GenericRvAdapter(
                        itemList = tabContent,
                        detailScreenAds = detailScreenAds,
                        newsClickCallback = newsClickCallback
                    )
                )
            }
        }

        if (isSeries) {
            //actors
            contentDetailData.actors?.let {
                if (it.isNotEmpty()) {
                    pageTitles.add(context.getString(R.string.contentdetail_tab_actors))
                    val tabContent = createActorTabList(it)
                    createPage(
                        GenericRvAdapter(
                            itemList = tabContent,
                            detailScreenAds = detailScreenAds,
                            actorClickCallback = actorClickCallback
                        )
                    )
                }
            }
        }

        if (!isSeries) {
            //application form
            contentDetailData.applicationForms?.let {
                // This tab is added whenever applicationForms is non-null. An empty list yields
                // only the masthead and footer rows.
                pageTitles.add(context.getString(R.string.contentdetail_tab_applicationform))
                val tabContent = createApplicationFormTabList(it)
                createPage(
                    GenericRvAdapter(
                        itemList = tabContent,
                        detailScreenAds = detailScreenAds,
                        applicationFormClickCallback = applicationFormClickCallback
                    )
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun addMoreVideosToTab(tabIndex: Int, newVideos: List<Video>) {
        // Each incoming video is wrapped as an ITEM_TYPE_VERTICAL_VIDEO row, the same type the
        // episode builder uses, and the batch is handed to that page's GenericRvAdapter.addItems.
        // An empty batch still calls addItems, with an empty list.
        val genericVideoList = arrayListOf<GenericRvModel<Video>>()
        newVideos.forEach {
            genericVideoList.add(GenericRvModel(ITEM_TYPE_VERTICAL_VIDEO, it))
        }

        // getOrNull turns an index beyond pages into a no-op instead of a throw. The cast expects
        // a GenericRvAdapter, which every page built in init has.
        pages.getOrNull(tabIndex)?.let { recyclerView ->
            (recyclerView.adapter as GenericRvAdapter?)?.addItems(genericVideoList)
        }
    }

    /**
     * Rows are the masthead, an order header carrying dataOrder, one row per video with an MRE ad
     * after the tenth (index 9), then the footer. For 12 videos that is 1 + 1 + 10 + 1 + 2 + 1 =
     * 16 rows; with 10 or fewer videos there is no MRE row.
     */
    private fun createEpisodeTabList(episodes: List<Video>, dataOrder: DataOrder): List<GenericRvModel<*>> {
        val list = arrayListOf<GenericRvModel<*>>()
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MASTHEAD, null))
        list.add(GenericRvModel(ITEM_TYPE_ORDER_HEADER, dataOrder))

        episodes.forEachIndexed { index, episode ->
            list.add(GenericRvModel(ITEM_TYPE_VERTICAL_VIDEO, episode))
            if (index == 9) {
                list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MRE, null))
            }
        }
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_FOOTER, null))
        return list
    }

    /**
     * Same layout as the episode list without the order header: masthead, galleries with an MRE
     * row after the tenth, then footer. Three galleries give 5 rows.
     */
    private fun createPhotoGalleryTabList(photoGalleries: List<PhotoGallery>): List<GenericRvModel<*>> {
        val list = arrayListOf<GenericRvModel<*>>()
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MASTHEAD, null))

        photoGalleries.forEachIndexed { index, photoGallery ->
            list.add(GenericRvModel(ITEM_TYPE_PHOTO_GALLERY, photoGallery))
            if (index == 9) {
                list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MRE, null))
            }
        }
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_FOOTER, null))
        return list
    }

    /**
     * Same masthead, items, MRE-after-tenth and footer pattern, with items rendered as
     * ITEM_TYPE_NEWS. This builder serves both the news and the summaries tabs.
     */
    private fun createNewsTabList(newsList: List<News>): List<GenericRvModel<*>> {
        val list = arrayListOf<GenericRvModel<*>>()
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MASTHEAD, null))

        newsList.forEachIndexed { index, news ->
            list.add(GenericRvModel(ITEM_TYPE_NEWS, news))
            if (index == 9) {
                list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MRE, null))
            }
        }
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_FOOTER, null))
        return list
    }

    /**
     * Actors follow the same pattern as ITEM_TYPE_VERTICAL_ACTOR rows. This full list is separate
     * from the ITEM_TYPE_ACTORS_RV row on the home tab.
     */
    private fun createActorTabList(actors: List<Actor>): List<GenericRvModel<*>> {
        val list = arrayListOf<GenericRvModel<*>>()
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MASTHEAD, null))

        actors.forEachIndexed { index, actor ->
            list.add(GenericRvModel(ITEM_TYPE_VERTICAL_ACTOR, actor))
            if (index == 9) {
                list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MRE, null))
            }
        }
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_FOOTER, null))
        return list
    }

    /**
     * Forms follow the same pattern as ITEM_TYPE_APPLICATION_FORM rows. An empty list gives 2
     * rows, masthead and footer.
     */
    private fun createApplicationFormTabList(forms: List<ApplicationForm>): List<GenericRvModel<*>> {
        val list = arrayListOf<GenericRvModel<*>>()
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MASTHEAD, null))

        forms.forEachIndexed { index, applicationForm ->
            list.add(GenericRvModel(ITEM_TYPE_APPLICATION_FORM, applicationForm))
            if (index == 9) {
                list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MRE, null))
            }
        }
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_FOOTER, null))
        return list
    }

    /**
     * The episodes, special clips and trailers sections are added here when non-null, even if
     * empty, unlike their own tabs; the row of type ITEM_TYPE_AD_DETAIL_MRE is inserted between the
     * video sections and the cast and story sections.
     */
    private fun createHomeTabList(contentDetailData: ContentDetailData): MutableList<GenericRvModel<*>> {
        val list = arrayListOf<GenericRvModel<*>>()
        contentDetailData.highlightedVideo?.let {
            list.add(GenericRvModel(ITEM_TYPE_HIGHLIGHTED_VIDEO, it))
        }
        // When a highlighted video is present, it sits above the masthead ad, so it is the first
        // row.
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MASTHEAD, null))
        contentDetailData.episodes?.let {
            val sectionTitle = context.getString(R.string.contentdetail_sectiontitle_episodes)
            list.add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, sectionTitle))
            list.add(GenericRvModel(ITEM_TYPE_VIDEOS_RV, it))
        }
        // On the home tab special clips come before trailers, which is the reverse of the tab
        // order built in init.
        contentDetailData.specialClips?.let {
            val sectionTitle = context.getString(R.string.contentdetail_sectiontitle_specialclips)
            list.add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, sectionTitle))
            list.add(GenericRvModel(ITEM_TYPE_VIDEOS_RV, it))
        }
        contentDetailData.trailers?.let {
            val sectionTitle = context.getString(R.string.contentdetail_sectiontitle_trailers)
            list.add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, sectionTitle))
            list.add(GenericRvModel(ITEM_TYPE_VIDEOS_RV, it))
        }
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MRE, null))
        contentDetailData.contest?.let {
            list.add(GenericRvModel(ITEM_TYPE_CONTEST_QUESTION, it))
        }
        contentDetailData.actors?.let {
            val sectionTitle = context.getString(R.string.contentdetail_sectiontitle_cast)
            list.add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, sectionTitle))
            list.add(GenericRvModel(ITEM_TYPE_ACTORS_RV, it))
        }
        contentDetailData.contentInfo?.let {
            val sectionTitle = context.getString(R.string.contentdetail_sectiontitle_story)
            list.add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, sectionTitle))
            list.add(GenericRvModel(ITEM_TYPE_CONTENT_STORY, it))
        }
        list.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_FOOTER, null))
        return list
    }

    /**
     * Builds the page view and appends it to pages, so the call order in init fixes each page's
     * position.
     */
    private fun <T : RecyclerView.Adapter<V>, V : RecyclerView.ViewHolder>
            createPage(adapter: T, topPadding: Boolean = false) {
        val recyclerView = RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            val bottomPadding = resources.getDimensionPixelSize(R.dimen.spacing_16)
            // The top padding reuses the spacing_16 size, so the home page gets equal top and
            // bottom padding and the other pages get only bottom padding. clipToPadding = false
            // lets rows scroll into the padded area instead of being clipped at it.
            setPaddingRelative(0, if (topPadding) bottomPadding else 0, 0, bottomPadding)
            clipToPadding = false
            setBackgroundColor(context.getCompatColor(R.color.blueCharcoal))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }

        // Every page registers its own listener, but all of them read and clear the adapter's
        // shared flags. Once a depth is reported on one tab, reaching it on another tab reports
        // nothing.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(scrolledView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(scrolledView, dx, dy)

                // scrollPercent is the scroll depth as an integer percentage. It starts at 1 so an
                // unscrolled page never matches a tracked value; for offset 450, range 2000 and
                // extent 1100 it is 450 * 100 / 900 = 50.
                var scrollPercent = 1
                val verticalScrollOffset = scrolledView.computeVerticalScrollOffset()
                val verticalScrollExtent = scrolledView.computeVerticalScrollExtent()
                val verticalScrollRange = scrolledView.computeVerticalScrollRange()
                if (verticalScrollOffset != 0) {
                    // Integer division truncates, and a fast scroll can jump past an exact 25, 50,
                    // 75 or 100, so each depth at or below scrollPercent is reported. When range equals extent the
                    // content cannot scroll, so the offset stays 0 and this division is skipped.
                    scrollPercent = verticalScrollOffset * 100 / (verticalScrollRange - verticalScrollExtent)
                }

                // The checks run from 25 upward. A single jump to 80 reports 25, 50 and 75 in that
                // order within the same callback and leaves only 100 pending.
                if (_25flag && scrollPercent >= 25) { DmpHelper.dmpTrack(25); _25flag = false }
                if (_50flag && scrollPercent >= 50) { DmpHelper.dmpTrack(50); _50flag = false }
                if (_75flag && scrollPercent >= 75) { DmpHelper.dmpTrack(75); _75flag = false }
                if (_100flag && scrollPercent >= 100) { DmpHelper.dmpTrack(100); _100flag = false }

            }
        })
        pages.add(recyclerView)
    }

    /**
     * Pages are prebuilt, so this only attaches the stored RecyclerView. Returning the view itself
     * as the key is what the identity check in isViewFromObject expects.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(pages[position])
        return pages[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The view is only detached. It stays in pages with its adapter, so a later
        // instantiateItem re-adds the same instance.
        container.removeView(pages[position])
    }

    override fun getItemPosition(`object`: Any): Int {
        // Because pages does not change after init, every view the pager holds is found and keeps
        // its index. POSITION_NONE covers any other object.
        val idx = pages.indexOf(`object`)
        return if (idx == -1) PagerAdapter.POSITION_NONE else idx
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pageTitles[position]
    }

    /**
     * This holds because instantiateItem returns the page view as its key object.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

}
