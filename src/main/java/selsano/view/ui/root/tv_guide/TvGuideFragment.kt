/*
 * Shows the TV guide as day pages in a ViewPager with matching tabs. On each view creation it
 * shows progress and fetches data only if the view model holds none. It then observes the data and
 * error LiveData, and either one hides the progress. Every data value builds a new pager adapter.
 * Row taps open content detail or live, or toggle the selected EPG row on the visible page.
 */
package selsano.view.ui.root.tv_guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_EPG_CONTENT
import selsano.view.data.model.internal.tv_guide.EpgContent
import selsano.view.data.model.internal.tv_guide.TvGuideModel
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.common.adapter.GenericRvAdapter
import selsano.view.ui.root.tv_guide.adapter.TvGuideViewPagerAdapter
import selsano.view.util.TimeUtils
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.smartlook.SmartLookLogger

class TvGuideFragment : BaseFragment() {

    private val viewModel by viewModels<TvGuideViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tv_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TabLayout>(R.id.tabLytTvGuide).setupWithViewPager(requireView().findViewById(R.id.vpTvGuide))

        showProgress()
        // If the view model still holds data from an earlier view, nothing is fetched. The
        // observer added below then receives that held value, which hides the progress and builds
        // the pager.
        viewModel.tvGuideData.value ?: viewModel.getTvGuideData()
        setListeners()
        observeTvGuideData()
        observeError()

        DmpHelper.dmpPageView(requireActivity(), "TvGuide", "Yayın Akışı")
        SmartLookLogger.programmeGuide_clicked()
    }

    private fun setListeners(){
        requireView().findViewById<TabLayout>(R.id.tabLytTvGuide).addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(
            requireView().findViewById(R.id.vpTvGuide)
        ) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Calling super keeps the tab-to-page switching; the tab title is then passed to
                // logScreen.
                super.onTabSelected(tab)
                logScreen("yayin-akisi", tab.text?.toString())
            }
        })
    }

    private fun setupViewPager(tvGuideData: TvGuideModel) {
        requireView().findViewById<ViewPager>(R.id.vpTvGuide).adapter = TvGuideViewPagerAdapter(
            context = requireContext(),
            tvGuide = tvGuideData,
            epgContentClickCallback = ::navigateContentDetail,
            epgContentLayoutClickCallback = ::onItemLayoutClick,
            liveClickCallback = ::navigateLive
        )

        // show the current day's page.
        requireView().findViewById<ViewPager>(R.id.vpTvGuide).currentItem = TimeUtils.getCurrentDayIndex()
    }

    private fun observeTvGuideData() {
        viewModel.tvGuideData.observe(viewLifecycleOwner) { tvGuideModel ->
            hideProgress()
            // Each emission replaces the adapter and jumps back to today's page, so the page the
            // user was on is not kept.
            setupViewPager(tvGuideModel)
        }
    }

    private fun observeError() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            hideProgress()
            showMessage(message)
        }
    }

    internal fun navigateContentDetail(epgContent: EpgContent) {
        // contents without a url or with a "sinema" url are not opened
        val content = Content.create(epgContent)

        // A url that contains "sinema" anywhere is skipped, and so is an empty string. The !! is
        // only reached once the null check has passed.
        if (!content.url.isNullOrEmpty() && !content.url!!.contains("sinema"))
            safeNavigate(findNavController(), TvGuideFragmentDirections.toContentDetailFragment(content))
    }

    /**
     * clickPosition indexes the current page's full item list, non-EPG rows included, because it
     * is compared with the forEachIndexed indexes over that list.
     */
    internal fun onItemLayoutClick(clickPosition: Int) {
        with(requireView().findViewById<ViewPager>(R.id.vpTvGuide)) {
            val tvGuideViewPagerAdapter = this.adapter as TvGuideViewPagerAdapter
            // Only the visible page's list is changed; pages is indexed by the pager's
            // currentItem.
            val rvAdapter = (tvGuideViewPagerAdapter.pages[currentItem].adapter) as GenericRvAdapter

            // ITEM_TYPE_EPG_CONTENT is the item type of epg content rows
            rvAdapter.getItemList().forEachIndexed { index, each ->
                if (each.itemType == ITEM_TYPE_EPG_CONTENT) {
                    // Tapping a row flips it and clears every other EPG row, so at most one stays
                    // selected. Tapping the same row twice deselects it.
                    if (index == clickPosition) {
                        (each.data as EpgContent).selected = !(each.data as EpgContent).selected
                    } else (each.data as EpgContent).selected = false
                }
            }

            val startIndex = rvAdapter.getItemList().indexOfFirst { it.itemType == ITEM_TYPE_EPG_CONTENT }
            val endIndex = rvAdapter.getItemList().indexOfLast { it.itemType == ITEM_TYPE_EPG_CONTENT }

            // indexOfFirst returns -1 when the page has no EPG rows, and then nothing is notified.
            // Otherwise the whole span is refreshed. For example, EPG rows at 1 and 3 give
            // notifyItemRangeChanged(1, 3), which also covers the non-EPG row 2.
            if (startIndex >= 0)
                rvAdapter.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1)
        }
    }

    internal fun navigateLive() = safeNavigate(findNavController(), TvGuideFragmentDirections.toLiveFragment())

    override fun onDestroyView() {
        // Listeners are cleared with the view because onViewCreated adds a new one each time the
        // view is created; a stop alone keeps them, as the view stays.
        requireView().findViewById<TabLayout>(R.id.tabLytTvGuide).clearOnTabSelectedListeners()
        super.onDestroyView()
    }
}
