/*
 * Shows series and programmes in a two-tab pager, with a search box whose results replace the
 * pager contents. The view model's allContents LiveData feeds setupViewPager, which either builds
 * a fresh adapter or restores pager state saved in onDestroyView. searchResultsWithQuery emissions
 * are split into series and programme lists and shown through a new adapter. Clearing the search
 * text observes allContents again to bring back the full listing. Tab selection writes shared
 * flags in Constant, which onStop resets, and the tab listener is kept in a field so onStart can
 * attach it again.
 */
package selsano.view.ui.root.allcontents.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import selsano.view.R
import selsano.view.data.model.internal.common.AllContentsData
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.response.search.SearchContentType
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.root.allcontents.adapter.AllContentsViewPagerAdapter
import selsano.view.util.Constant
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.hideKeyboard
import selsano.view.util.netmerasegmentation.ObsalioEventHelper
import selsano.view.util.showToast
import selsano.view.util.smartlook.SmartLookLogger
import kotlinx.android.synthetic.main.fragment_all_contents.*

class AllContentsFragment : BaseFragment() {

    // Scoped to the fragment rather than its view, so loaded contents and the saved pager state
    // outlive a destroyed and recreated view.
    private val viewModel: AllContentsViewModel by viewModels()

    // Set in setListeners and cleared in onDestroyView; while null, onStart has nothing to
    // reattach.
    private var tabListener: TabLayout.ViewPagerOnTabSelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_all_contents, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLytAllContents.setupWithViewPager(vpAllContents)


        // Progress is shown even when data is cached, because observing allContents redelivers the
        // current value and its observer hides the progress again; the load runs only when no
        // value exists yet.
        showProgress()
        if (viewModel.allContents.value == null) {
            viewModel.loadAllContents()
        }

        observeAllContentsData()
        observeError()
        setListeners()
        viewModel.getRecentSearches()
        observeSearchResults()
        DmpHelper.dmpPageView(requireActivity(), "SeriesProgrammes", "Diziler Programlar")
        SmartLookLogger.seriesProgramme_clicked()
    }


    private fun setListeners() {
        // The superclass moves the pager to the selected tab, which is why super.onTabSelected
        // runs before the logging.
        val listener = object : TabLayout.ViewPagerOnTabSelectedListener(
            vpAllContents
        ) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                logScreen("dizi/program", tab.text?.toString())
                // Position 0 is treated as series and any other position as programmes; the only
                // difference is the flag value, false for series and true for programmes, and
                // which event is sent.
                when (tab.position) {
                    0 -> {
                        DmpHelper.setFlags(true)
                        Constant.programmesAndSeriesFlag = false
                        ObsalioEventHelper.seriesSend()
                    }
                    else -> {
                        DmpHelper.setFlags(true)
                        Constant.programmesAndSeriesFlag = true
                        ObsalioEventHelper.programmesSend()
                    }
                }

            }
        }
        tabListener = listener
        tabLytAllContents.addOnTabSelectedListener(listener)

        etSearchView.addTextChangedListener(watcher)
        tvSearch.setOnClickListener { search(etSearchView.text.toString()) }
        // Only the keyboard search action is consumed; returning false for other actions leaves
        // them to the default handling.
        etSearchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(etSearchView.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
    }


    // Only an empty string is rejected, so a query such as " " is still sent; results arrive
    // through the observer set up in observeSearchResults, which hides the progress layout.
    private fun search(searchQuery: String) {
        if (searchQuery.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.search_empty_text), Toast.LENGTH_SHORT)
                .show()
        } else {
            hideKeyboard(etSearchView)
            showProgressBar()
            viewModel.search(searchQuery)
        }
    }

    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Emptying the box hides the search button and restores the full listing by observing
            // allContents again.
            if (etSearchView.text.isNullOrEmpty()) {
                tvSearch.visibility = View.GONE
                hideProgressBar()
                observeAllContentsData()
            } else {
                tvSearch.visibility = View.VISIBLE
            }
        }
    }

    private fun observeSearchResults() {
        // These lists are created once per observeSearchResults call and reused by every emission,
        // so they are cleared first to keep results from earlier searches out.
        val seriesContent = arrayListOf<Content>()
        val programsContent = arrayListOf<Content>()
        var allContents= AllContentsData()
        viewModel.searchResultsWithQuery.observe(viewLifecycleOwner) { searchResultWithQuery ->
            if (searchResultWithQuery.first.promotedResults.isNotEmpty()) {
                hideProgressBar()
                seriesContent.clear()
                programsContent.clear()
                searchResultWithQuery.first.promotedResults.forEach { result ->
                    if (result.contentType == SearchContentType.SerieContainer) {
                        val picList = arrayListOf<String>().apply { result.imageUrl?.let { add(it) } }
                        seriesContent.add(Content(id = result.id, title = result.title, originalName = result.title, url = result.containerUrl, path = result.selfPath, images = picList, day = result.day, time = result.time, label = result.label, isFollowed = viewModel.isContentFollowed(result.id)))
                        // Both lists are the shared instances, so the last reassignment reflects
                        // every item added; if no result has either type, allContents keeps its
                        // previous value.
                        allContents = AllContentsData(series = seriesContent, programs = programsContent)

                    } else if (result.contentType == SearchContentType.TVShowContainer) {
                        val picList = arrayListOf<String>().apply { result.imageUrl?.let { add(it) } }
                        programsContent.add(Content(id = result.id, title = result.title, originalName = result.title, url = result.containerUrl, path = result.selfPath, images = picList, day = result.day, time = result.time, label = result.label, isFollowed = viewModel.isContentFollowed(result.id)))
                        allContents = AllContentsData(series = seriesContent, programs = programsContent)
                    }
                }
            } else {
                // With no results and an empty box, the full listing is restored and the adapter
                // rebuild below is skipped.
                if (etSearchView.text?.isEmpty() == true) {
                    hideProgressBar()
                    observeAllContentsData()
                    return@observe
                } else {
                    showNoResult()
                }
            }
            // The adapter is rebuilt on every search emission except a cleared search, including empty
            // ones, from whatever allContents holds at that moment.
            vpAllContents.adapter = AllContentsViewPagerAdapter(
                requireContext(),
                allContents,
                ::navigateContentDetail,
                ::followContent
            )

        }
    }

    private fun setupViewPager(allContents: AllContentsData) {
        // The first delivery after the view is recreated consumes the saved state instead of
        // setting an adapter; clearing it makes every later delivery build a new adapter from the
        // data.
        if (viewModel.viewPagerState == null) {
            vpAllContents.adapter = AllContentsViewPagerAdapter(
                requireContext(),
                allContents,
                ::navigateContentDetail,
                ::followContent
            )
        } else {
            vpAllContents.onRestoreInstanceState(viewModel.viewPagerState)
            viewModel.viewPagerState = null
        }
    }

    fun followContent(content: Content) {
        // A signed-out user is sent to login and no request is made.
        val user = viewModel.getLoggedInUser()
        if (user == null) {
            navigateLogin()
            return
        }

        // Computed before the request: a null or false isFollowed means follow, true means
        // unfollow.
        val toFollow = content.isFollowed != true
        // A missing email is passed as an empty string.
        viewModel.followContent(user.email ?: "", content).observe(viewLifecycleOwner) {
            // On success only the local flag flips, and only a follow shows a message; on failure
            // the whole listing is reloaded with progress shown.
            if (it) {
                content.isFollowed = toFollow
                if (toFollow) showSuccessMessage(getString(R.string.success_follow_content_message))
            } else {
                showProgress()
                viewModel.loadAllContents()
                showToast(requireContext(), R.string.unexpected_error_msg)
            }
        }
    }

    private fun observeAllContentsData() {
        // Each delivery hides progress and hands the data to setupViewPager.
        viewModel.allContents.observe(viewLifecycleOwner) {
            hideProgress()
            setupViewPager(it)
        }
    }

    private fun observeError() {
        // Hides progress so a failed load does not leave the spinner showing.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            hideProgress()
            showMessage(it)
        }
    }

    fun navigateContentDetail(content: Content) {
        findNavController().safeNavigate(
            AllContentsFragmentDirections.toContentDetailFragment(content)
        )
    }

    private fun navigateLogin() {
        findNavController().safeNavigate(
            AllContentsFragmentDirections.actionAllContentsFragmentToLoginFragment()
        )
    }

    override fun onStart() {
        super.onStart()
        // Removing before adding keeps the listener from being registered twice if it is still
        // attached.
        tabListener?.let {
            tabLytAllContents.removeOnTabSelectedListener(it)
            tabLytAllContents.addOnTabSelectedListener(it)
        }
    }

    override fun onStop() {
        // Tab listeners are removed and the shared flags reset on stop, so another screen does not
        // see this screen's tab selection; onStart adds the listener again when the screen is
        // next started.
        tabLytAllContents.clearOnTabSelectedListeners()
        Constant.sendObsalioSegmentationSeriesFlag = false
        Constant.sendObsalioSegmentationProgrammesFlag = false
        Constant.programmesAndSeriesFlag = false
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager state is stored in the view model so setupViewPager can restore it when the
        // view is created again; the listener is dropped along with this view.
        viewModel.viewPagerState = vpAllContents.onSaveInstanceState()
        tabListener = null
    }

    // Hides tabs, pager and the no-result view and shows only the spinner inside statusLayout.
    private fun showProgressBar() {
        tabLytAllContents.visibility = View.GONE
        vpAllContents.visibility = View.GONE
        statusLayout.visibility = View.VISIBLE
        noResult.visibility = View.GONE
        progress_bar.visibility = View.VISIBLE
    }

    // Hides the whole statusLayout container, leaving the visibility of noResult and progress_bar
    // inside it unchanged.
    private fun hideProgressBar() {
        tabLytAllContents.visibility = View.VISIBLE
        vpAllContents.visibility = View.VISIBLE
        statusLayout.visibility = View.GONE
    }

    // Same layout as the progress state, but shows the no-result view instead of the spinner.
    private fun showNoResult() {
        tabLytAllContents.visibility = View.GONE
        vpAllContents.visibility = View.GONE
        statusLayout.visibility = View.VISIBLE
        noResult.visibility = View.VISIBLE
        progress_bar.visibility = View.GONE
    }
}
