/*
 * Shows the detail screen for a Content passed in through the navigation arguments. The header is
 * drawn first from that argument, and the full detail data is requested from the view model only
 * when its LiveData is still empty. When the detail data arrives, the observer copies out the
 * episode, trailer and special-clip lists and builds a ViewPager adapter. That adapter calls back
 * into this fragment to navigate, reorder a list through a bottom sheet or page in more items. The
 * view model holds the detail data and the saved pager state, so they survive the view being
 * destroyed while the fragment is on the back stack. The fragment's own fields (content, the three
 * lists and the three paging flags) are rebuilt with each fragment instance. Ads, DMP page views
 * and analytics events are fired from the lifecycle callbacks and the tab listener.
 */
package selsano.view.ui.contentdetail.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.makeramen.roundedimageview.RoundedImageView

import jp.wasabeef.glide.transformations.BlurTransformation

import selsano.view.R
import selsano.view.data.model.internal.actor.Actor
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.ScreenAds
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.contest.Contest
import selsano.view.data.model.internal.detail.ApplicationForm
import selsano.view.data.model.internal.detail.ContentDetailData
import selsano.view.data.model.internal.detail.ContentInfo
import selsano.view.data.model.internal.news.News
import selsano.view.data.model.internal.photogallery.PhotoGallery
import selsano.view.data.model.request.DataOrder
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.contentdetail.adapter.ContentDetailViewPagerAdapter
import selsano.view.util.AdUtils
import selsano.view.util.ImageIndexes
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.helper.GlideApp
import selsano.view.util.helper.openUrl
import selsano.view.util.netmerasegmentation.ObsalioEventHelper
import selsano.view.util.showToast
import selsano.view.util.smartlook.SmartLookLogger

class ContentDetailFragment : BaseFragment() {

    /**
     * Scoped to this fragment by viewModels(), so contentDetailData and viewPagerState outlive the
     * fragment's view; on return from the back stack, onViewCreated finds data already loaded and
     * sends no new request.
     */
    private val viewModel: ContentDetailViewModel by viewModels()

    /**
     * Assigned in onCreate before any view callback runs, then changed in place: the id and follow
     * state are filled in from the detail data and follow responses, and the path is replaced by
     * the server value.
     */
    private lateinit var content: Content
    /**
     * Taken from the latest detail-data delivery in observeContentDetailData and null until then;
     * read by the last-episode button and handed to the video screen as arrays.
     */
    private var episodes: List<Video>? = null
    private var specialClips: List<Video>? = null
    private var trailers: List<Video>? = null

    /**
     * Paging flags start true, are set false by the getMore methods when a page comes back empty,
     * and are reset to true by the getOrdered methods; they are not kept in the view model, so a
     * new fragment instance starts paging again.
     */
    private var canMoreEpisodesBeLoaded = true
    private var canMoreTrailersBeLoaded = true
    private var canMoreSpecialClipsBeLoaded = true

    //endregion ---------- Fields ----------------------------------------------------------------------------------------------------------------------------------------------------------

    //region ---------- Override Methods ------------------------------------------------------------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_content_detail, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read in onCreate, which runs once per fragment instance, so the visit is recorded once
        // and not again when the view is recreated after returning from the back stack.
        content = ContentDetailFragmentArgs.fromBundle(requireArguments()).content
        viewModel.putVisitedContent(content)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The follow state can only be looked up with an id; when the argument has none,
        // observeContentDetailData fills in the id from the server data and does the lookup there.
        content.id?.let {
            content.isFollowed = viewModel.isContentFollowed(it)
        }

        // The header is drawn from the argument content before listeners are set, so the title and
        // image show while the detail request is still running.
        setViews()
        setListeners()

        if (viewModel.contentDetailData.value == null) {
            /*
                The content's data is requested from the server only if it has not been loaded into LiveData yet.
             */
            if (content.url == null) {
                /*
                    Without a url the content can't be loaded, so the application simply navigates back.
                 */
                requireActivity().onBackPressed()
            } else {
                // The spinner is hidden again by whichever comes first, the error observer or the
                // detail-data observer.
                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE

                // A null path is sent as an empty string; the url fallback on the next line is
                // never used here because a null url was handled in the branch above.
                val path: String = if (content.path == null) "" else content.path!!

                viewModel.getContentDetailData(content.url ?: "", path)
            }
        }

        // The observers are registered after the request is sent, which loses nothing: LiveData
        // delivers its latest value to an observer once the view lifecycle is started. With data
        // already held, the pager is rebuilt from that value on every new view.
        observeError()
        observeContentDetailData()

        val path = content.path
        val activity = requireActivity()

        // Which ad unit is used depends on the argument's path containing "dizi". When that path
        // is still null, the program ad unit is used. If the matching AdUtils getter returns null,
        // a null ad unit is passed on.
        if (path != null && path.contains("dizi")) {
            ObsalioEventHelper.setSeriesViewsCategoryUrl("https://www.broadcaster.example/")

            AdUtils.showPublisherInterstitialAd(
                context = requireContext(),
                adUnit = AdUtils.getDetailSeries()?.interstitialAdUnit, activity = activity
            )
        } else {
            AdUtils.showPublisherInterstitialAd(
                context = requireContext(),
                adUnit = AdUtils.getDetailProgram()?.interstitialAdUnit, activity = activity
            )
        }

        // Logs a page view for every created view, using the argument's url and title, with an
        // empty title when none is set.
        DmpHelper.dmpPageView(
            requireActivity(),
            content.url.toString(),
            content.title ?: ""
        )
    }

    override fun onResume() {
        super.onResume()

        // Once detail data exists, the header is drawn again from the server contentInfo,
        // replacing the argument values set in setViews. This also picks up any change to
        // content.isFollowed made by a follow response while the screen was away.
        viewModel.contentDetailData.value?.let {
            setupAppBarViews(it.contentInfo?.title, it.contentInfo?.images?.getOrNull(ImageIndexes.CONTENTDETAIL_HEADER))
            requireView().findViewById<Button>(R.id.btnWatchLastEpisode).visibility =
                if (episodes.isNullOrEmpty()) View.GONE else View.VISIBLE
        }


        // By now observeContentDetailData may have replaced content.path with the server value, so
        // this series or program choice can differ from the one made for the ad in onViewCreated;
        // the view event is sent on every resume.
        val path = content.path
        if (path != null && path.contains("dizi")) {
            ObsalioEventHelper.setSeriesViewsCategoryUrl("https://www.broadcaster.example${content.url}")
            ObsalioEventHelper.seriesViewsSend()
        } else {
            ObsalioEventHelper.setProgrammasViewsCategoryUrl("https://www.broadcaster.example${content.url}")
            ObsalioEventHelper.programmasViewsSend()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager view is destroyed while the fragment stays on the back stack, so its state is
        // parked in the view model; setupSeriesDetailView restores it once on the next adapter
        // build and then clears it.
        viewModel.viewPagerState = requireView().findViewById<ViewPager>(R.id.vpMain).onSaveInstanceState()
        // Tab listeners are added again in setListeners on every onViewCreated, so they are
        // cleared with the view to avoid duplicate logging and analytics events after the fragment
        // returns; a stop alone keeps them, as the view and its pager stay.
        requireView().findViewById<TabLayout>(R.id.tabLytMain).clearOnTabSelectedListeners()
    }

    private fun observeError() {
        // Errors are not shown to the user; a failed load only stops the spinner.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        }
    }

    //endregion ---------- Override Methods -----------------------------------------------------------------------------------------------------------------------------------------------

    //region ---------- Private Methods -------------------------------------------------------------------------------------------------------------------------------------------------

    private fun setViews() {
        // getOrNull avoids an index error when the image list is shorter than the header index,
        // and passes a null url to the loader instead.
        setupAppBarViews(content.title, content.images?.getOrNull(ImageIndexes.CONTENTDETAIL_HEADER))
        // The marker is used only when both day and time are null or empty; otherwise a missing
        // half becomes empty text, so day "Mon" with no time shows "Mon " and day "Mon" with time
        // "20:00" shows "Mon 20:00".
        if (content.day.isNullOrEmpty() && content.time.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvContentDate).text = "●"
        } else {
            requireView().findViewById<TextView>(R.id.tvContentDate).text =
                "${content.day ?: ""} ${content.time ?: ""}"
        }
    }

    private fun setListeners() {
        requireView().findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener {
            activity?.onBackPressed()
        }

        // As the bar collapses, y goes from 0 down to minus totalScrollRange, so the offset runs
        // from 0 to 1. Example: with a range of 300 and y of -150, the offset is 0.5. The blurred
        // background is then at 0.5, the toolbar title and follow button at 0.5, and the header
        // info at 1 - 0.625 = 0.375. The header info reaches 0 at an offset of 0.8, before the bar
        // is fully collapsed.
        requireView().findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, _ ->
            val offset = -(appBarLayout.y / appBarLayout.totalScrollRange)

            // The listener can be called after the fragment has left its activity, and requireView
            // would then fail, so updates are skipped when it is not added.
            if (isAdded) {
                requireView().findViewById<ImageView>(R.id.imgToolbarBackgroundImage)?.alpha =
                    1 - offset
                requireView().findViewById<TextView>(R.id.tvToolbarTitle).alpha = offset
                requireView().findViewById<ImageView>(R.id.imgBtnToolbarFollow).alpha = offset
                requireView().findViewById<LinearLayout>(R.id.lytHeaderInfoArea).alpha = 1 - (offset * 1.25f)
            }
        })

        // Each button flips its own activated state, but setupAppBarViews and followContent always
        // set both buttons together, so either button requests the same change.
        requireView().findViewById<ImageView>(R.id.imgBtnFollow).setOnClickListener {
            val activated = !requireView().findViewById<ImageView>(R.id.imgBtnFollow).isActivated
            followContent(activated, content)
        }

        requireView().findViewById<ImageView>(R.id.imgBtnToolbarFollow).setOnClickListener {
            val activated = !requireView().findViewById<ImageView>(R.id.imgBtnToolbarFollow).isActivated
            followContent(activated, content)
        }

        requireView().findViewById<Button>(R.id.btnWatchLastEpisode).setOnClickListener {
            watchLastEpisode()
        }

        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLytMain)
        val viewPager = requireView().findViewById<ViewPager>(R.id.vpMain)
        // The super call switches the pager page; the override adds screen logging and, only for
        // the two exact tab texts compared below, a trailers or episodes page-view event. Any
        // other tab sends no page-view event.
        tabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                logScreen("detay" , content.title , tab.text?.toString())
                SmartLookLogger.detailTabs_clicked(tab.text.toString())

                if (tab.text == "FRAGMANLAR" ) {
                    ObsalioEventHelper.trailersPageViewsSend()
                } else if (tab.text == "BÖLÜMLER") {
                    ObsalioEventHelper.episodePageViewsSend()
                }

            }
        })
    }

    private fun setupAppBarViews(contentTitle: String?, contentImageUrl: String?) {
        // The same image goes to two views: a blurred copy (radius 25, sampled down by 4) behind
        // the toolbar and a plain copy in the rounded content image.
        GlideApp.with(this).load(contentImageUrl).apply(
            RequestOptions.bitmapTransform(
                BlurTransformation(25, 4)
            )
        ).into(requireView().findViewById<ImageView>(R.id.imgToolbarBackgroundImage)!!)

        GlideApp.with(this).load(contentImageUrl)
            .into(requireView().findViewById<RoundedImageView>(R.id.imgContentImage))

        requireView().findViewById<TextView>(R.id.tvToolbarTitle).apply {
            text = contentTitle
        }

        requireView().findViewById<TextView>(R.id.tvContentTitle).apply {
            text = contentTitle
        }

        // The follow buttons are disabled while content.id is null, because the follow request
        // needs it; a null isFollowed counts as not followed.
        requireView().findViewById<ImageView>(R.id.imgBtnToolbarFollow).apply {
            isActivated = content.isFollowed == true
            isEnabled = content.id != null
        }

        requireView().findViewById<ImageView>(R.id.imgBtnFollow).apply {
            isActivated = content.isFollowed == true
            isEnabled = content.id != null
        }
    }

    /**
     * Runs on every detail-data delivery and after every reorder, and replaces the whole adapter
     * each time, so all pages are rebuilt from the given data.
     */
    private fun setupSeriesDetailView(contentDetailData: ContentDetailData) {
        val contentInfo = contentDetailData.contentInfo

        setupAppBarViews(contentInfo?.title, contentInfo?.images?.getOrNull(ImageIndexes.CONTENTDETAIL_HEADER))

        requireView().findViewById<Button>(R.id.btnWatchLastEpisode).apply {
            // Uses the episodes field, which observeContentDetailData sets before it calls this
            // method; while the field is null the button stays hidden.
            visibility = if (episodes.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        val path = content.path

        // Uses content.path, which observeContentDetailData has just set from the server, so the
        // page ads follow the server's category rather than the argument's.
        val contentScreenAds: ScreenAds? = when {
            path != null && path.contains("dizi") -> {
                AdUtils.getSeriesScreenAds()
            }

            else -> {
                AdUtils.getProgrammesScreenAds()
            }

        }
        // AdUtils is updated only when contentInfo is present; with none, whatever it was given
        // before is left in place.
        if (contentInfo != null) {
            AdUtils.setContentInfo(contentInfo)
        }

        // The three current orders are listed in the order episodes, trailers, special clips, and
        // the adapter receives them in that order.
        val currentOrders = mutableListOf(
            viewModel.currentEpisodesOrder, viewModel.currentTrailersOrder, viewModel.currentSpecialClipsOrder
        )

        // The ViewPager and its adapter are configured every time, so a restored view also has its
        // pages.
        val vpMain = requireView().findViewById<ViewPager>(R.id.vpMain)
        val context = requireContext()

        // Every click, reorder and paging action from the pages comes back through these bound
        // references to this fragment's methods.
        vpMain.adapter = ContentDetailViewPagerAdapter(
            context = context,
            isSeries = contentInfo?.isSeries == true,
            detailScreenAds = contentScreenAds,
            contentDetailData = contentDetailData,
            dataOrderList = currentOrders,
            videoClickCallback = ::navigateVideo,
            contestQuestionClickCallback = ::navigateContestDetail,
            actorClickCallback = ::navigateActor,
            contentInfoClickCallback = ::navigateContentInfo,
            newsClickCallback = ::navigateNews,
            photoGalleryClickCallback = ::navigatePhotoGallery,
            applicationFormClickCallback = ::navigateToApplicationForm,
            episodesOrderHeaderClickCallback = ::episodesOrderHeaderClick,
            trailersOrderHeaderClickCallback = ::trailersOrderHeaderClick,
            specialClipsOrderHeaderClickCallback = ::specialClipsOrderHeaderClick,
            onNeedMoreEpisodes = ::getMoreEpisodes,
            onNeedMoreTrailers = ::getMoreTrailers,
            onNeedMoreSpecialClips = ::getMoreSpecialClips
        )

        // Links the tabs to the new adapter, which rebuilds the tab list from its pages.
        requireView().findViewById<TabLayout>(R.id.tabLytMain)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.vpMain))
        // A ViewPager state has been saved, restore it onto the new adapter.
        if (viewModel.viewPagerState != null) {
            requireView().findViewById<ViewPager>(R.id.vpMain)
                .onRestoreInstanceState(viewModel.viewPagerState)

            /*
                Reset the saved state after restoring, so the next setup does not restore it again.
            */
            viewModel.viewPagerState = null
        }
    }

    private fun watchLastEpisode() {
        // Takes the first element as the last episode, so the result depends on the list's order;
        // with no episodes nothing happens, which matches the button being hidden then.
        val lastEpisode = episodes?.firstOrNull()
        lastEpisode?.let { navigateVideo(it) }
    }

    //endregion ---------- Private Methods ------------------------------------------------------------------------------------------------------------------------------------------------

    //region ---------- Internal Methods ------------------------------------------------------------------------------------------------------------------------------------------------

    internal fun episodesOrderHeaderClick() {
        // A new dialog is built for each header click; the option the user picks is passed to
        // getOrderedEpisodes, which sends the request.
        createListOrderBottomSheetDialog(viewModel.currentEpisodesOrder) { newOrder ->
            getOrderedEpisodes(newOrder)
        }.show()
    }

    /**
     * Same flow as episodesOrderHeaderClick, but for the trailers list and its current order.
     */
    internal fun trailersOrderHeaderClick() {
        createListOrderBottomSheetDialog(viewModel.currentTrailersOrder) { newOrder ->
            getOrderedTrailers(newOrder)
        }.show()
    }

    /**
     * Same flow as episodesOrderHeaderClick, but for the special clips list and its current order.
     */
    internal fun specialClipsOrderHeaderClick() {
        createListOrderBottomSheetDialog(viewModel.currentSpecialClipsOrder) { newOrder ->
            getOrderedSpecialClips(newOrder)
        }.show()
    }

    private fun createListOrderBottomSheetDialog(
        currentOrder: DataOrder,
        onOrderSelected: (DataOrder) -> Unit
    ): BottomSheetDialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.bottomsheet_contentdetail_order)
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // As a when expression over the enum this must cover every DataOrder value, so adding a
        // value stops compilation here until it is mapped to a radio button.
        val checkedOptionId = when (currentOrder) {
            DataOrder.START_DATE_DESC -> R.id.rbOrderStartDateDesc
            DataOrder.START_DATE_ASC -> R.id.rbOrderStartDateAsc
            DataOrder.VIEW_COUNT_DESC -> R.id.rbOrderViewCountDesc
        }
        // The layout must contain this radio group; a missing id throws here.
        bottomSheetDialog.findViewById<RadioGroup>(R.id.radioGroupOrderOptions)!!.check(checkedOptionId)

        bottomSheetDialog.findViewById<RadioGroup>(R.id.radioGroupOrderOptions)!!
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // Tapping the option that is already checked does not change the group, so the
                    // listener does not run: no request is sent and the dialog stays open.
                    R.id.rbOrderStartDateAsc -> onOrderSelected(DataOrder.START_DATE_ASC)
                    R.id.rbOrderStartDateDesc -> onOrderSelected(DataOrder.START_DATE_DESC)
                    R.id.rbOrderViewCountDesc -> onOrderSelected(DataOrder.VIEW_COUNT_DESC)
                }
                // The dialog closes after any selection; the check above is made before the listener
                // is set, so opening the dialog never triggers a request.
                bottomSheetDialog.dismiss()
            }

        return bottomSheetDialog
    }

    //endregion ---------- Internal Methods -----------------------------------------------------------------------------------------------------------------------------------------------

    //region ---------- Network Methods -------------------------------------------------------------------------------------------------------------------------------------------------

    private fun observeContentDetailData() {
        // Runs on the first response and again for each new view once it starts, since LiveData
        // re-delivers its current value; each run hides the spinner and rebuilds the pager.
        viewModel.contentDetailData.observe(viewLifecycleOwner) { contentDetailData ->
            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            // The id is only taken from the server when the argument had none, so an argument id
            // is never overwritten; the follow state is looked up right after, before
            // setupAppBarViews enables the follow buttons.
            if (content.id == null) {
                content.id = contentDetailData.contentInfo?.id
                content.id?.let {
                    content.isFollowed = viewModel.isContentFollowed(it)
                }
            }

            // The path is replaced on every delivery, even with null; the paging and reorder
            // requests and the series or program choice in onResume read it from here on.
            content.path = contentDetailData.contentInfo?.path

            // These fields change only here; the reorder methods write new lists into the view
            // model's data object, not into these fields.
            episodes = contentDetailData.episodes
            trailers = contentDetailData.trailers
            specialClips = contentDetailData.specialClips

            setupSeriesDetailView(contentDetailData)
        }
    }

    private fun followContent(toFollow: Boolean, content: Content) {
        // Without a logged-in user the login screen opens and neither button changes.
        if (viewModel.getLoggedInUser() == null) {
            navigateLogin()
        } else {
            // Both buttons show the requested state at once and are disabled until the response,
            // so a second tap cannot start another request meanwhile.
            val imgBtnToolbarFollow = requireView().findViewById<ImageView>(R.id.imgBtnToolbarFollow)
            imgBtnToolbarFollow.isEnabled = false
            imgBtnToolbarFollow.isActivated = toFollow

            val imgBtnFollow = requireView().findViewById<ImageView>(R.id.imgBtnFollow)
            imgBtnFollow.isEnabled = false
            imgBtnFollow.isActivated = toFollow


                // Each call observes a new LiveData from the view model. On success the new state
                // is kept, and a message is shown for a follow but not an unfollow. On failure
                // both buttons go back to the previous state and a toast is shown. In both cases
                // both buttons are enabled again.
                viewModel.followContent(content.id, toFollow, content).observe(viewLifecycleOwner) { followResponse ->
                if (followResponse) {
                    // Kept on the content, so the header set up again on resume shows the new state.
                    content.isFollowed = toFollow
                    if (toFollow) {
                        showSuccessMessage(getString(R.string.success_follow_content_message))
                    }
                } else {
                   requireView().findViewById<ImageView>(R.id.imgBtnFollow).isActivated = !toFollow
                   requireView().findViewById<ImageView>(R.id.imgBtnToolbarFollow).isActivated = !toFollow

                    requireContext().showToast(R.string.unexpected_error_msg)
                }

                requireView().findViewById<ImageView>(R.id.imgBtnFollow).isEnabled = true
                requireView().findViewById<ImageView>(R.id.imgBtnToolbarFollow).isEnabled = true
            }
        }
    }

    /**
     * Called by the adapter when the list reaches its end; new items are passed back through
     * newVideosCallback. Once an empty page arrives, no more requests are sent until the order
     * changes.
     */
    internal fun getMoreEpisodes(newVideosCallback: (List<Video>) -> Unit) {
        // Pages with viewModel.currentEpisodesOrder. Example: replies of 10, 10 and then 0 items
        // pass two batches to the adapter and then set the flag to false, after which calls return
        // without a request and the callback is never called.
        if (canMoreEpisodesBeLoaded) {
            viewModel.getEpisodes(content.title, content.path!!, viewModel.currentEpisodesOrder)
                .observe(viewLifecycleOwner, { newEpisodes ->
                    if (newEpisodes.isNullOrEmpty()) {
                        /*
                           All episodes have been retrieved if the response list is empty.
                           Prevent requesting new episodes on the next calls.
                        */
                        canMoreEpisodesBeLoaded = false
                    } else {
                        newVideosCallback(newEpisodes)
                    }
                })
        }
    }

    /**
     * Same paging rule as getMoreEpisodes, applied to trailers with the current trailers order and
     * the trailers flag.
     */
    internal fun getMoreTrailers(newVideosCallback: (List<Video>) -> Unit) {
        if (canMoreTrailersBeLoaded) {
            viewModel.getTrailers(content.title, content.path!!, viewModel.currentTrailersOrder)
                .observe(viewLifecycleOwner, { newTrailers ->
                    if (newTrailers.isNullOrEmpty()) {
                        /*
                           All trailers have been retrieved if the response list is empty.
                           Prevent requesting new trailers on the next calls.
                        */
                        canMoreTrailersBeLoaded = false
                    } else {
                        newVideosCallback(newTrailers)
                    }
                })
        }
    }

    /**
     * Same paging rule as getMoreEpisodes, applied to special clips with the current special-clips
     * order and their flag.
     */
    internal fun getMoreSpecialClips(newVideosCallback: (List<Video>) -> Unit) {
        if (canMoreSpecialClipsBeLoaded) {
            viewModel.getSpecialClips(content.title, content.path!!, viewModel.currentSpecialClipsOrder)
                .observe(viewLifecycleOwner, { newSpecialClips ->
                    if (newSpecialClips.isNullOrEmpty()) {
                        /*
                           All special clips have been retrieved if the response list is empty.
                           Prevent requesting new special clips on the next calls.
                        */
                        canMoreSpecialClipsBeLoaded = false
                    } else {
                        newVideosCallback(newSpecialClips)
                    }
                })
        }
    }

    /**
     * The new list is written into the data object the view model already holds, so later
     * re-deliveries and rebuilds keep the chosen order. The pager is then rebuilt and moved to the
     * episodes tab. The !! relies on detail data being loaded, which holds because the order
     * header is shown by an adapter built from that data.
     */
    private fun getOrderedEpisodes(order: DataOrder) {
        viewModel.getEpisodes(content.title, content.path!!, order).observe(viewLifecycleOwner, { episodes ->
            hideProgressDialog()
            // A new order pages from its first page again.
            canMoreEpisodesBeLoaded = true

            val contentDetailData: ContentDetailData = viewModel.contentDetailData.value!!
            contentDetailData.episodes = episodes

            setupSeriesDetailView(contentDetailData)
            selectEpisodesTab()
        })
    }

    /**
     * Same as getOrderedEpisodes for trailers: resets the trailer paging flag, stores the list,
     * rebuilds the pager and opens the trailers tab.
     */
    private fun getOrderedTrailers(order: DataOrder) {
        viewModel.getTrailers(content.title, content.path!!, order).observe(viewLifecycleOwner, { trailers ->
            hideProgressDialog()
            // A new order pages from its first page again.
            canMoreTrailersBeLoaded = true

            val contentDetailData: ContentDetailData = viewModel.contentDetailData.value!!
            contentDetailData.trailers = trailers

            setupSeriesDetailView(contentDetailData)
            selectTrailersTab()
        })
    }

    /**
     * Same as getOrderedEpisodes for special clips: resets their paging flag, stores the list,
     * rebuilds the pager and opens their tab.
     */
    private fun getOrderedSpecialClips(order: DataOrder) {
        viewModel.getSpecialClips(content.title, content.path!!, order).observe(viewLifecycleOwner, { specialClips ->
            hideProgressDialog()
            // A new order pages from its first page again.
            canMoreSpecialClipsBeLoaded = true

            val contentDetailData: ContentDetailData = viewModel.contentDetailData.value!!
            contentDetailData.specialClips = specialClips

            setupSeriesDetailView(contentDetailData)
            selectSpecialClipsTab()
        })
    }

    private fun selectEpisodesTab() {
        // The tab index comes from the adapter, and the cast holds because setupSeriesDetailView
        // has just set a ContentDetailViewPagerAdapter.
        requireView().findViewById<ViewPager>(R.id.vpMain).currentItem = (requireView().findViewById<ViewPager>(R.id.vpMain).adapter as ContentDetailViewPagerAdapter).episodesTabIndex
    }

    private fun selectTrailersTab() {
        requireView().findViewById<ViewPager>(R.id.vpMain).currentItem = (requireView().findViewById<ViewPager>(R.id.vpMain).adapter as ContentDetailViewPagerAdapter).trailersTabIndex
    }

    private fun selectSpecialClipsTab() {
        requireView().findViewById<ViewPager>(R.id.vpMain).currentItem =
            (requireView().findViewById<ViewPager>(R.id.vpMain).adapter as ContentDetailViewPagerAdapter).specialClipsTabIndex
    }

    //endregion ---------- Network Methods -----------------------------------------------------------------------------------------------------------------------------------------------

    //region ---------- Navigation Methods ----------------------------------------------------------------------------------------------------------------------------------------------

    internal fun navigateActor(actor: Actor) {
        // This and the navigation methods below are passed to the adapter as click callbacks,
        // apart from navigateLogin, which only followContent uses.
        findNavController().safeNavigate(ContentDetailFragmentDirections.toActorFragment(actor))
    }

    internal fun navigateContentInfo(contentInfo: ContentInfo) {
        findNavController().safeNavigate(ContentDetailFragmentDirections.toContentInfoFragment(contentInfo))
    }

    internal fun navigateNews(news: News) {
        // The news screen receives the clicked item together with the current content, with the
        // two remaining arguments left null.
        val directions = ContentDetailFragmentDirections.toNewsFragment(
            news,
            content,
            null,
            null
        )
        findNavController().safeNavigate(directions)
    }

    internal fun navigateVideo(video: Video) {
        // All three lists go along with the chosen video, so the video screen can offer related
        // items; a null list is passed as null rather than as an empty array.
        val directions = ContentDetailFragmentDirections.toVideoFragment(
            content = content,
            video = video,
            episodes = episodes?.toTypedArray(),
            specialClips = specialClips?.toTypedArray(),
            trailers = trailers?.toTypedArray()
        )
        findNavController().safeNavigate(directions)
    }

    internal fun navigateContestDetail(contest: Contest) {
        findNavController().safeNavigate(ContentDetailFragmentDirections.toContestDetailFragment(contest))
    }

    internal fun navigatePhotoGallery(photoGallery: PhotoGallery) {
        findNavController().safeNavigate(ContentDetailFragmentDirections.toPhotoGalleryFragment(photoGallery, null))
    }

    internal fun navigateToApplicationForm(applicationForm: ApplicationForm) {
        // Application forms leave the navigation graph and open their url through the openUrl
        // helper.
        requireContext().openUrl(applicationForm.url)
    }

    private fun navigateLogin() {
        // Reached only from followContent, when no user is logged in.
        findNavController().safeNavigate(ContentDetailFragmentDirections.actionContentDetailFragmentToLoginFragment())
    }

    //endregion ---------- Navigation Methods ---------------------------------------------------------------------------------------------------------------------------------------------

}
