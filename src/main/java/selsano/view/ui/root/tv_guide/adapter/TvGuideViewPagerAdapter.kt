/*
 * Builds one vertical RecyclerView page per day of a TvGuideModel for a ViewPager, titled with
 * that day's short name. The constructor creates all pages up front and keeps them in pages.
 * instantiateItem and destroyItem only attach and detach those same views, and each page view is
 * itself the pager's key object. Each page lists its day's programmes through GenericRvAdapter
 * with the given click callbacks, and starts scrolled to the programme on air, if there is one.
 * Scrolling reports 25, 50, 75 and 100 percent depth to DmpHelper, using flags that every page
 * shares.
 */
package selsano.view.ui.root.tv_guide.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import selsano.view.R
import selsano.view.data.model.internal.common.GenericRvModel
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_EPG_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_EPG_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_EPG_CONTENT
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_EPG_DATE_TEXT
import selsano.view.data.model.internal.tv_guide.EpgByDay
import selsano.view.data.model.internal.tv_guide.EpgContent
import selsano.view.data.model.internal.tv_guide.TvGuideModel
import selsano.view.ui.common.adapter.GenericRvAdapter
import selsano.view.util.dmpclient.DmpHelper

class TvGuideViewPagerAdapter(
    private val context: Context, tvGuide: TvGuideModel,
    epgContentClickCallback: (EpgContent) -> Unit,
    epgContentLayoutClickCallback: (Int) -> Unit,
    liveClickCallback: () -> Unit
) : PagerAdapter() {

    /**
     * Kept in step with pages: init adds one entry per day to both, so a position indexes the same
     * day in each list.
     */
    private val pageTitles = arrayListOf<String>()
    val pages = arrayListOf<RecyclerView>()

    /**
     * There is one flag per depth mark, shared by every page of this adapter. Each mark is
     * therefore reported once per adapter, on whichever page first reaches it, unless something
     * sets its flag back to true.
     */
    var _25flag = true
    var _50flag = true
    var _75flag = true
    var _100flag = true


    init {
        for (day in tvGuide.epgByDays) {
            val genericRvModels = arrayListOf<GenericRvModel<*>>()
            // Index within genericRvModels, counting the header and date rows, so the first
            // programme is at index 2. If several programmes are live, the last one wins.
            var liveItemPosition: Int? = null

            // Each page is a header row, the date row, one row per programme, then a footer row;
            // the ITEM_TYPE_* constants are view types read by GenericRvAdapter.
            genericRvModels.add(GenericRvModel(ITEM_TYPE_AD_EPG_MASTHEAD, null))
            genericRvModels.add(GenericRvModel(ITEM_TYPE_EPG_DATE_TEXT, day.dateText))

            for (epgContent in day.epgContents) {
                genericRvModels.add(GenericRvModel(ITEM_TYPE_EPG_CONTENT, epgContent))
                if (epgContent.isOnLive) {
                    liveItemPosition = genericRvModels.lastIndex
                }
            }

            genericRvModels.add(GenericRvModel(ITEM_TYPE_AD_EPG_FOOTER, null))


            val adapter = GenericRvAdapter(
                itemList = genericRvModels,
                epgContentClickCallback = epgContentClickCallback,
                epgContentLayoutClickCallback = epgContentLayoutClickCallback,
                liveClickCallback = liveClickCallback
            )
            pageTitles.add(day.dayName)
            createPage(adapter, liveItemPosition)
        }
    }

    /**
     * Wraps the adapter in a full-size vertical RecyclerView, appends it to pages, and queues a
     * scroll to the live item.
     */
    private fun <T : RecyclerView.Adapter<V>, V : RecyclerView.ViewHolder> createPage(
        adapter: T,
        liveItemPosition: Int?
    ) {
        val rv = RecyclerView(context)

        rv.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val dimen = resources.getDimensionPixelSize(R.dimen.spacing_8)
            setPaddingRelative(0, dimen, 0, dimen)
            // With clipToPadding off, the top and bottom padding becomes scrollable space, so rows
            // pass under it instead of being cut at the padding edge.
            clipToPadding = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            this.adapter = adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView, dx: Int, dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val offset: Int = recyclerView.computeVerticalScrollOffset()
                    val extent: Int = recyclerView.computeVerticalScrollExtent()
                    val range: Int = recyclerView.computeVerticalScrollRange()
                    val scrollable: Int = range - extent
                    // Integer division makes exact hits rare, e.g. offset 120 of 500 scrollable
                    // gives 24, and a fast fling can skip 25 entirely, so each mark is tracked
                    // once it is reached or passed.
                    val percentage: Int = if (scrollable != 0) 100 * offset / scrollable else 0

                    // The else-if chain reports at most one mark per scroll callback. A jump from
                    // 0 to 80 percent reports 25 now, then 50 and 75 on later callbacks, as long
                    // as the percentage stays at or above them.
                    if (_25flag && percentage >= 25) {
                        _25flag = false
                        DmpHelper.dmpTrack(25)
                    } else if (_50flag && percentage >= 50) {
                        _50flag = false
                        DmpHelper.dmpTrack(50)
                    } else if (_75flag && percentage >= 75) {
                        _75flag = false
                        DmpHelper.dmpTrack(75)
                    } else if (_100flag && percentage >= 100) {
                        _100flag = false
                        DmpHelper.dmpTrack(100)
                    }
                }
            })
        }

        pages.add(rv)


        // scrollToPosition on a RecyclerView that is not yet attached is stored as a pending
        // position and applied at its first layout.
        liveItemPosition?.let {
            rv.scrollToPosition(it)
        }
    }

    /**
     * Returns the page view itself as the key object, which isViewFromObject and getItemPosition
     * compare against.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(pages[position])
    }

    /**
     * Views still in pages keep their index. Any other object gets POSITION_NONE, so the pager
     * drops it on notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        val index = pages.indexOf(obj)
        return if (index == -1) {
            POSITION_NONE
        } else {
            index
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Counts titles, which always equals pages.size because init adds to both lists once per day.
     */
    override fun getCount(): Int {
        return pageTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTitles[position]
    }
}
