/*
 * Builds up to two ViewPager pages, series and programmes, each a vertical RecyclerView backed by
 * its own GenericRvAdapter. All pages are built once in init and then reused, and pages and
 * pageTitles stay index-aligned. A tab is skipped when both its main and archive lists are null or
 * empty, so the count can be 0, 1 or 2. Each page lists an ad masthead, the big-content items, an
 * ad MRE, an optional archive header with its items, and an ad footer. A scroll listener on each
 * page sends analytics events gated by flags shared through Constant and DmpHelper.
 */
package selsano.view.ui.root.allcontents.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import selsano.view.R
import selsano.view.data.model.internal.common.AllContentsData
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.GenericRvModel
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_PROGRAMMES_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_PROGRAMMES_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_PROGRAMMES_MRE
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_SERIES_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_SERIES_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_SERIES_MRE
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_ALLCONTENTS_ARCHIVE
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_ALLCONTENTS_BIG_CONTENT
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SECTION_HEADER
import selsano.view.ui.common.adapter.GenericRvAdapter
import selsano.view.util.Constant
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.netmerasegmentation.ObsalioEventHelper

class AllContentsViewPagerAdapter(
        private val context: Context,
        private val allContents: AllContentsData,
        private val contentClickCallback: (Content) -> Unit,
        private val contentFollowClickCallback: (Content) -> Unit
) : PagerAdapter() {

    /**
     * Index i of pages holds the RecyclerView for the tab titled by index i of pageTitles, because
     * each title is added just before its page.
     */
    private val pages: ArrayList<RecyclerView> = arrayListOf()
    private val pageTitles: ArrayList<String> = arrayListOf()

    /**
     * This call order fixes the tab positions: series comes first when present, then programmes.
     */
    init {
        createSeriesTab()
        createProgramsTab()
    }

    // The ITEM_TYPE_* constants passed to GenericRvModel are GenericRvAdapter view types.
    private fun createSeriesTab() {
        // The tab is skipped only when both lists are null or empty; an empty series list with a
        // non-empty archive still builds a tab of masthead, MRE, header, archive items and footer.
        if (allContents.series.isNullOrEmpty() &&
                allContents.archiveSeries.isNullOrEmpty()) {
            return
        }

        pageTitles.add(context.getString(R.string.allcontents_tab_series))

        val genericRvModels = arrayListOf<GenericRvModel<*>>()

        genericRvModels.add(GenericRvModel(ITEM_TYPE_AD_SERIES_MASTHEAD, null))

        allContents.series?.forEach {
            genericRvModels.add(GenericRvModel(ITEM_TYPE_ALLCONTENTS_BIG_CONTENT, it))
        }

        genericRvModels.add(GenericRvModel(ITEM_TYPE_AD_SERIES_MRE, null))

        // An archive list that is non-null but empty still adds the section header, with no items
        // after it.
        if (allContents.archiveSeries != null) {
            genericRvModels.add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, context.getString(R.string.allcontents_sectiontitle_archive)))

            allContents.archiveSeries.forEach {
                genericRvModels.add(GenericRvModel(ITEM_TYPE_ALLCONTENTS_ARCHIVE, it))
            }
        }

        genericRvModels.add(GenericRvModel(ITEM_TYPE_AD_SERIES_FOOTER, null))

        val genericRvAdapter = GenericRvAdapter(
                itemList = genericRvModels,
                contentClickCallback = contentClickCallback,
                contentFollowClickCallback = contentFollowClickCallback
        )

        createPage(genericRvAdapter)
    }

    private fun createProgramsTab() {
        if (allContents.programs.isNullOrEmpty() &&
                allContents.archivePrograms.isNullOrEmpty()) {
            return
        }

        pageTitles.add(context.getString(R.string.allcontents_tab_programs))

        val genericRvModels = arrayListOf<GenericRvModel<*>>()

        genericRvModels.add(GenericRvModel(ITEM_TYPE_AD_PROGRAMMES_MASTHEAD, null))

        allContents.programs?.forEach {
            genericRvModels.add(GenericRvModel(ITEM_TYPE_ALLCONTENTS_BIG_CONTENT, it))
        }

        genericRvModels.add(GenericRvModel(ITEM_TYPE_AD_PROGRAMMES_MRE, null))

        // This is the same rule as for series: an empty but non-null archive list still produces
        // the header.
        if (allContents.archivePrograms != null) {
            genericRvModels.add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, context.getString(R.string.allcontents_sectiontitle_archive)))

            allContents.archivePrograms.forEach {
                genericRvModels.add(GenericRvModel(ITEM_TYPE_ALLCONTENTS_ARCHIVE, it))
            }
        }

        genericRvModels.add(GenericRvModel(ITEM_TYPE_AD_PROGRAMMES_FOOTER, null))

        val genericRvAdapter = GenericRvAdapter(
                itemList = genericRvModels,
                contentClickCallback = contentClickCallback,
                contentFollowClickCallback = contentFollowClickCallback
        )

        createPage(genericRvAdapter)
    }

    private fun <T : RecyclerView.Adapter<V>, V : RecyclerView.ViewHolder?> createPage(adapter: T) {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        recyclerView.apply {
            val padding = resources.getDimensionPixelSize(R.dimen.spacing_8)
            setPaddingRelative(0, padding, 0, padding)
            // With clipToPadding off, items scroll through the 8dp top and bottom padding instead
            // of being cut off at its edge.
            clipToPadding = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // This is a per-page total of signed dy since the listener was added, so scrolling
                // back up lowers it.
                var scrollDy = 0

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollDy += dy
                    // Past 5000 px of net downward scroll, one archive event is sent. Which one is
                    // chosen by Constant.programmesAndSeriesFlag, not by which page is scrolling,
                    // and setting the matching send flag stops repeats while that flag stays true.
                    if (scrollDy > 5000) {
                        if (Constant.programmesAndSeriesFlag && !Constant.sendObsalioSegmentationProgrammesFlag) {
                            Constant.sendObsalioSegmentationProgrammesFlag = true
                            ObsalioEventHelper.programmesArchiveSend()
                        } else if (!Constant.programmesAndSeriesFlag && !Constant.sendObsalioSegmentationSeriesFlag) {
                            Constant.sendObsalioSegmentationSeriesFlag = true
                            ObsalioEventHelper.seriesArchiveSend()
                        }
                    }
                    val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()

                    val scrollViewHeight = recyclerView.computeVerticalScrollExtent();

                    val verticalScrollRange =
                            recyclerView.computeVerticalScrollRange() - scrollViewHeight

                    // This is the percent of scrollable distance; for example, offset 600, range
                    // 2000 and extent 800 give 600 * 100 / 1200 = 50. Content that fits gives a
                    // zero range and 0 percent, and integer division rounds down.
                    val scrollPercent = if (verticalScrollRange != 0) verticalScrollOffset * 100 / verticalScrollRange else 0

                    // A milestone is tracked once the percent reaches it, and each one at most once
                    // while its flag stays false.
                    if (DmpHelper._25flag && scrollPercent >= 25) {
                        // The checks are chained with else-if, so each callback tracks at most one
                        // milestone. A jump from 0 to 100 percent reports 25 first, and the higher
                        // milestones only on later callbacks that still meet them.
                        DmpHelper._25flag = false
                        DmpHelper.dmpTrack(25)
                    } else if (DmpHelper._50flag && scrollPercent >= 50) {
                        DmpHelper._50flag = false
                        DmpHelper.dmpTrack(50)
                    } else if (DmpHelper._75flag && scrollPercent >= 75) {
                        DmpHelper._75flag = false
                        DmpHelper.dmpTrack(75)
                    } else if (DmpHelper._100flag && scrollPercent >= 100) {
                        DmpHelper._100flag = false
                        DmpHelper.dmpTrack(100)
                    }

                }
            })
        }

        // The page is appended after its title, so it shares that title's index.
        pages.add(recyclerView)
    }

    /**
     * A position with no page is ignored, because getOrNull returns null.
     */
    fun scrollToTop(currentPosition: Int) {
        pages.getOrNull(currentPosition)?.smoothScrollToPosition(0)
    }

    /**
     * The page view itself is returned as the key object, which isViewFromObject matches by
     * equality.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        container.addView(page)

        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The view is only detached, not dropped from pages, so a later instantiateItem re-adds
        // the same RecyclerView with its adapter and listener state.
        container.removeView(pages[position])
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = pages.indexOf(`object`)

        // A known page keeps its index, and any other object gets POSITION_NONE so the pager
        // removes it.
        return if (index == -1) PagerAdapter.POSITION_NONE else index
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        // Titles and pages are added in pairs, so the title count equals the page count.
        return pageTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A position beyond the built tabs throws IndexOutOfBoundsException.
        return pageTitles[position]
    }
}
