/*
 * Sorts one set of search results into up to six tabbed lists and supplies each tab as a ViewPager
 * page. The init block buckets promoted results first and then regular results. createPage builds
 * a vertical RecyclerView for each non-empty bucket, and the PagerAdapter overrides hand those
 * prebuilt views to the pager by index. Page titles and pages are appended together, so both lists
 * keep the same length and share indices. Each page reports touches to onTouchCallback and reports
 * scroll-depth milestones through DmpHelper, using flags held on this adapter.
 */
package selsano.view.ui.search.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import selsano.view.R
import selsano.view.data.model.internal.common.GenericRvModel
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SEARCHRESULT_BIG_CONTENT
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SEARCHRESULT_VERTICAL_VIDEO
import selsano.view.data.model.internal.search.SearchResult
import selsano.view.data.model.internal.search.SearchResults
import selsano.view.data.model.response.search.SearchContentType
import selsano.view.ui.common.adapter.GenericRvAdapter
import selsano.view.util.dmpclient.DmpHelper

class SearchViewPagerAdapter(private val context: Context, searchResults: SearchResults, private val searchResultClickCallback: (SearchResult) -> Unit, private val onTouchCallback: () -> Unit) : PagerAdapter() {

    private val pageTitles = ArrayList<String>()
    private val pages = ArrayList<RecyclerView>()
    /**
     * Each flag starts true and is cleared once its milestone is reported. This class never sets a
     * flag back to true, so a milestone is not reported again for the lifetime of this adapter.
     */
    var _25flag = true
    var _50flag = true
    var _75flag = true
    var _100flag = true

    init {
        val allResults = arrayListOf<GenericRvModel<SearchResult>>()
        val seriesResults = arrayListOf<GenericRvModel<SearchResult>>()
        val tvShowResults = arrayListOf<GenericRvModel<SearchResult>>()
        val movieResults = arrayListOf<GenericRvModel<SearchResult>>()
        val episodeResults = arrayListOf<GenericRvModel<SearchResult>>()
        val clipResults = arrayListOf<GenericRvModel<SearchResult>>()

        // Promoted results go first, so their order leads in the container tabs. Only the first
        // promoted result, of any content type, enters allResults. A promoted episode or clip that
        // is not first lands in no bucket.
        for (result in searchResults.promotedResults) {
            val rvModel = createGenericRvModel(result)
            if (allResults.isEmpty()) {
                allResults.add(rvModel)
            }
            when (result.contentType) {
                SearchContentType.SerieContainer -> seriesResults.add(rvModel)
                SearchContentType.MovieContainer, SearchContentType.Movie -> movieResults.add(rvModel)
                SearchContentType.TVShowContainer -> tvShowResults.add(rvModel)
                else -> {}
            }
        }

        // A container or movie result is skipped when an entry with the same id is already in that
        // tab, for example a series that was already promoted. Episodes and clips are not checked,
        // so a duplicate id appears twice. Containers and movies never join allResults here.
        for (result in searchResults.results) {
            val rvModel = createGenericRvModel(result)
            when (result.contentType) {
                SearchContentType.SerieContainer -> if (seriesResults.none { it.data.id == result.id }) seriesResults.add(rvModel)
                SearchContentType.MovieContainer, SearchContentType.Movie -> if (movieResults.none { it.data.id == result.id }) movieResults.add(rvModel)
                SearchContentType.TVShowContainer -> if (tvShowResults.none { it.data.id == result.id }) tvShowResults.add(rvModel)
                SearchContentType.Episode, SearchContentType.TVShow -> {
                    allResults.add(rvModel)
                    episodeResults.add(rvModel)
                }
                SearchContentType.Fragment, SearchContentType.Clip -> {
                    allResults.add(rvModel)
                    clipResults.add(rvModel)
                }
                else -> {}
            }
        }

        // The call order fixes the tab order, and empty buckets are dropped, so a tab's index
        // depends on which buckets have results. With no series or TV show results, movies sit at
        // index 1.
        createPage(R.string.search_tab_allresults, allResults)
        createPage(R.string.search_tab_series, seriesResults)
        createPage(R.string.search_tab_tvshows, tvShowResults)
        createPage(R.string.search_tab_movies, movieResults)
        createPage(R.string.search_tab_episodes, episodeResults)
        createPage(R.string.search_tab_clips, clipResults)
    }

    private fun createGenericRvModel(searchResult: SearchResult): GenericRvModel<SearchResult> {
        // Containers and movies get view type ITEM_TYPE_SEARCHRESULT_BIG_CONTENT and everything
        // else gets ITEM_TYPE_SEARCHRESULT_VERTICAL_VIDEO, which GenericRvAdapter uses to pick a
        // row layout.
        if (searchResult.contentType == SearchContentType.SerieContainer
                || searchResult.contentType == SearchContentType.TVShowContainer
                || searchResult.contentType == SearchContentType.MovieContainer
                || searchResult.contentType == SearchContentType.Movie) {
            return GenericRvModel(ITEM_TYPE_SEARCHRESULT_BIG_CONTENT, searchResult)
        }

        return GenericRvModel(ITEM_TYPE_SEARCHRESULT_VERTICAL_VIDEO, searchResult)
    }

    /**
     * Builds a page only when itemList has items, and adds the title in the same step, so getCount
     * and getPageTitle line up with pages.
     */
    private fun createPage(pageTitleStringRes: Int, itemList: List<GenericRvModel<*>>) {
        if (itemList.isNotEmpty()) {
            pageTitles.add(context.getString(pageTitleStringRes))
            val adapter = GenericRvAdapter(itemList, searchResultClickCallback = searchResultClickCallback)
            pages.add(RecyclerView(context).apply {
                // Returns false so the touch is not consumed and the RecyclerView still handles
                // scrolling.
                setOnTouchListener { v, event ->
					onTouchCallback.invoke()
                    false
                }
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Top and bottom padding with clipToPadding turned off lets rows scroll through
                // the padded edges instead of being clipped there.
                resources.getDimensionPixelSize(R.dimen.spacing_8).let {
                    setPaddingRelative(0, it, 0, it)
                }
                clipToPadding = false
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                this.adapter = adapter
                
                // Track scroll depth milestones, each reported at most once
                addOnScrollListener(object: RecyclerView.OnScrollListener(){
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
						
                        // scrollableRange is the range minus the visible extent, which is the
                        // distance the list can travel. It is zero when every row fits, and the
                        // division below guards against that case.
                        val totalScroll   = recyclerView.computeVerticalScrollOffset()
                        val totalVisible  = recyclerView.computeVerticalScrollExtent()
                        val totalSize     = recyclerView.computeVerticalScrollRange()
                        val scrollableRange = (totalSize - totalVisible)
                        // Integer division truncates; a milestone fires once the percentage
                        // reaches 25, 50, 75 or 100, so fast flings that skip a value still count.
                        // Example: offset 500 of range 1000 gives 50.
                        val scrollPercent = if (scrollableRange != 0) (totalScroll * 100) / scrollableRange else 0
                        
                        // Every milestone reached in a scroll event is reported in order. The
                        // flags live on the adapter, so every page shares them and each milestone
                        // is reported once across all tabs.
                        if(_25flag && scrollPercent >= 25){
                            _25flag = false
                            DmpHelper.dmpTrack( 25 )
                        }
                        if(_50flag && scrollPercent >= 50){
                            _50flag = false
                            DmpHelper.dmpTrack( 50 )
                        }
                        if(_75flag && scrollPercent >= 75) {
                            _75flag = false
                            DmpHelper.dmpTrack( 75 )
                        }
                        if(_100flag && scrollPercent >= 100){
                            _100flag = false
                            DmpHelper.dmpTrack( 100 )
                        }
                    }
                })
            })
        }
    }

    /**
     * Pages are built in init, so instantiateItem only attaches the stored view and returns it as
     * the page key. destroyItem detaches the view without discarding it.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = pages[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(pages[position])
    }

    /**
     * Any stored page keeps its index. An object not found in pages yields POSITION_NONE, so the
     * pager drops it.
     */
    override fun getItemPosition(obj: Any): Int {
        with(pages.indexOf(obj)) {
            return if (this == -1) PagerAdapter.POSITION_NONE else this
        }
    }

    /**
     * The key returned by instantiateItem is the view itself, so equality of view and key decides
     * the match.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return pageTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pageTitles[position]
    }
}
