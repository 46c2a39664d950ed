/*
 * Shows the home screen as one vertical RecyclerView whose rows are built from HomeData supplied
 * by HomeViewModel. Row clicks are handed to navigation methods, and scroll depth is reported to
 * DmpHelper at fixed percentages. In onCreate the fragment also subscribes to the application's
 * deep-link LiveData, and pushClickNavigator routes each received map by its "page" value. Many
 * deep-link branches first ask the view model to load data, then observe the result and navigate
 * after a delay, but only if the fragment is still added. The episodes, specialClips and trailers
 * fields are written by the content-detail observer and read later when video arguments are built.
 */
package selsano.view.ui.root.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import selsano.view.CustomApplication
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.GenericRvModel
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_HOME_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_HOME_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_HOME_MRE
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_CONTINUE_WATCHING_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HOME_MEMBERSHIP_PROMOTION
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HOME_MY_FOLLOWINGS
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HOME_MY_VIDEOS
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HOME_SLIDER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HOME_TRAILERS_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HORIZONTAL_CONTENTS
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SECTION_HEADER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SERIES_CONTENTS_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SHOWS_CONTENTS_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VERTICAL_VIDEO_WITH_VIDEO_TYPE
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.home.HomeData
import selsano.view.data.model.internal.home.HomeSliderItem
import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.data.model.internal.news.News
import selsano.view.data.model.internal.photogallery.PhotoGallery
import selsano.view.data.model.internal.video.VideoType
import selsano.view.data.model.response.home.HomeSliderContentType
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.common.adapter.GenericRvAdapter
import selsano.view.ui.root.profile.fragment.ProfileFragment
import selsano.view.util.SingleLiveEvent
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.helper.openUrl
import selsano.view.util.showToast
import selsano.view.util.smartlook.SmartLookLogger

class HomeFragment : BaseFragment() {
    companion object {
        /**
         * Takes no arguments; the screen's state comes from the view model and from navigation.
         */
        fun newInstance() = HomeFragment()
    }

    /**
     * viewModels() scopes the view model to this fragment, so homeData and allContents outlive a
     * destroyed view; this is why onViewCreated checks for an existing value before it fetches.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Set together with specialClips and trailers by observeContentDetailData on each delivery.
     * navigateToVideoWithNotification reads all three inside a delayed runnable, so it uses
     * whatever they hold when the runnable runs.
     */
    private var episodes: List<Video>? = null
    private var specialClips: List<Video>? = null
    private var trailers: List<Video>? = null
    private var application = CustomApplication()
    val deepLinkData = SingleLiveEvent<LinkedHashMap<*, *>>()
    /**
     * One-shot flags for the 25, 50, 75 and 100 percent scroll milestones. Each is set false once
     * its milestone is reported and is not reset in this class, so each milestone is sent at most
     * once per fragment instance, even across view recreation.
     */
    var _25flag = true
    var _50flag = true
    var _75flag = true
    var _100flag = true
    var photoGallery: PhotoGallery? = null
    /**
     * Written with the continue-watching list whenever rows are built for a signed-in user,
     * including when that list is empty.
     */
    var remainingList: List<UserRemainingResponse>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so the fragment subscribes once per
        // instance rather than once per view.
        observeDeepLinkData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner shown next stays up until the first homeData or errorMessage emission
        // reaches an observer, and both of those observers hide it.
        logScreen("anasayfa")
        showProgress()
        // When a value is already cached, no request is made; the observer registered below
        // receives the cached value once the view starts, and the list is rebuilt from it.
        if (viewModel.homeData.value == null) {
            viewModel.getHomeData()
        }
        // allContents is used only by the "series-program-detail" deep-link branch, which searches
        // it for a container.
        if(viewModel.allContents.value==null){
            viewModel.getAllContents()
        }
        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again on the next onViewCreated.
        observeHomeData()
        observeError()
        observeNotificationReadStatus()

        setListeners()

        // A page view is sent each time the view is created, including when the fragment comes
        // back from the back stack.
        DmpHelper.dmpPageView(
            requireActivity(),
            "Home",
            "Anasayfa"
        )
    }

    private fun setListeners() {
        requireView().findViewById<ImageView>(R.id.imgToolbarLogo).setOnClickListener { scrollToTop() }
        requireView().findViewById<ImageView>(R.id.imgLive).setOnClickListener { navigateToLive() }
        requireView().findViewById<ImageView>(R.id.imgSearchIcon).setOnClickListener { SmartLookLogger.search_clicked();navigateToSearch() }
        // The read notice is sent before navigating. On success its observer switches the bell to
        // the read icon, and this happens only for a signed-in user.
        requireView().findViewById<AppCompatImageView>(R.id.ivNofitication).setOnClickListener { observeAfterSendNotificationRead();navigateToNotification() }
    }

    /**
     * Runs on every homeData emission. Each run builds a new row list, layout manager and adapter
     * instead of updating the existing ones.
     */
    private fun setupHomeRecyclerView(homeData: HomeData) {
        val rvHomeListItems = createHomeRvItemList(homeData)

        requireView().findViewById<RecyclerView>(R.id.rvHome).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Each callback is a reference to a method of this fragment, so row clicks inside the
        // adapter lead back to the navigation and follow logic below.
        requireView().findViewById<RecyclerView>(R.id.rvHome).adapter = GenericRvAdapter(
            rvHomeListItems,
            sliderClickCallback = ::onSliderItemClick,
            trailerClickCallback = ::navigateToTrailers,
            contentClickCallback = ::navigateToContentDetail,
            contentFollowClickCallback = ::followContent,
            signUpClickCallback = ::navigateToSignUp,
            homeMyFollowingsAllClickCallback = ::navigateToMyFollowings,
            homeMyVideosAllClickCallback = ::navigateToMySavedVideos,
            videoClickCallback = ::navigateToVideo,
            videoClickCallbackForContinueWatching = ::navigateToVideoForContinueWatching,
            onContinueWatchingAllClickCallback = ::navigateToAllContinue
        )
        // Home data can be delivered more than once, so the earlier delivery's scroll listener is
        // removed before the new one is added; the shared flags keep each milestone from being
        // sent twice.
        requireView().findViewById<RecyclerView>(R.id.rvHome).clearOnScrollListeners()
        requireView().findViewById<RecyclerView>(R.id.rvHome)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Offset, extent and range come from the layout manager in the same units, so
                    // only their ratio matters.
                    val currentPosition = recyclerView.computeVerticalScrollOffset()
                    val scrollExtent = recyclerView.computeVerticalScrollExtent()
                    val scrollRange = recyclerView.computeVerticalScrollRange()
                    // Content fits on screen, so there is no scroll percentage to track
                    if (scrollRange <= scrollExtent) return
                    // Integer math truncates. Example: offset 500 with range minus extent 2000
                    // gives 25, while 510 also gives 25; a fast fling can skip the exact value, so
                    // a milestone fires once the percentage reaches it.
                    val percentage = (100 * currentPosition) / (scrollRange - scrollExtent)
                    // The else-if chain reports at most one milestone per scroll event. Example: a
                    // jump from 0 to 80 percent sends 25 on that event, then 50 and 75 on the next
                    // two events, as long as the percentage stays at or above them.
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

    /**
     * The slider URL is logged before routing. liveContent takes priority over contentType: an
     * item marked live with type Movie opens the live screen, not the video player.
     */
    private fun onSliderItemClick(homeSliderItem: HomeSliderItem) {
        SmartLookLogger.sliderItem_clicked(homeSliderItem.url.toString())
        if (homeSliderItem.liveContent) {
            navigateToLive()
            return
        }

        // Playable types are turned into a Video and open the player, and container types are
        // turned into a Content and open its detail. Types not listed here fall through to the
        // empty else and do nothing.
        when (homeSliderItem.contentType) {
            HomeSliderContentType.Clip,
            HomeSliderContentType.Movie,
            HomeSliderContentType.PlayList,
            HomeSliderContentType.Episode -> navigateToVideo(Video.create(homeSliderItem))

            HomeSliderContentType.Content,
            HomeSliderContentType.TVShow,
            HomeSliderContentType.SerieContainer ->
                navigateToContentDetail(Content.create(homeSliderItem))

            // An Article is opened even when its URLs are null; the news screen receives them as
            // they are.
            HomeSliderContentType.Article -> navigateToNews(
                homeSliderItem.url,
                homeSliderItem.containerUrl
            )

            // A photo gallery opens only when the item has a URL; otherwise the click does
            // nothing.
            HomeSliderContentType.PhotoGallery -> {
                homeSliderItem.url?.let {
                    navigateToPhotoGallery(it)
                }
            }

            // Page and Form items leave the app's navigation graph and open the URL through the
            // openUrl extension on Context.
            HomeSliderContentType.Page, HomeSliderContentType.Form -> requireContext().openUrl(
                homeSliderItem.url
            )

            else -> {}
        }
    }

    /**
     * Section order is fixed by the order of the add calls: header, slider, trailers, series,
     * programs, a separator item, then either the signed-in sections or the guest sections, then a
     * final item. The ITEM_TYPE_* constant passed to GenericRvModel selects the row type in
     * GenericRvAdapter, and an ITEM_TYPE_SECTION_HEADER item is the title row placed before its
     * section.
     */
    private fun createHomeRvItemList(homeData: HomeData): List<GenericRvModel<*>> =
        mutableListOf<GenericRvModel<*>>().apply {
            // Ad rows carry a null payload; the item type alone tells the adapter what to show.
            add(GenericRvModel(ITEM_TYPE_AD_HOME_MASTHEAD, null))

            // Slider
            homeData.sliderData?.let {
                add(GenericRvModel(ITEM_TYPE_HOME_SLIDER, it))
            }

            // Trailer
            homeData.trailersData?.second?.let {
                // The trailer header and row are added only when the trailer list is non-empty.
                // The header text is the first element of the pair.
                if (it.isNotEmpty()) {
                    add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, homeData.trailersData?.first))
                    add(GenericRvModel(ITEM_TYPE_HOME_TRAILERS_RV, it))
                }
            }

            // Series
            homeData.seriesData?.let {
                // Series and programs are added whenever their pair is non-null, so a pair that
                // holds an empty list still produces a header and a row.
                add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, homeData.seriesData.first))
                add(GenericRvModel(ITEM_TYPE_SERIES_CONTENTS_RV, homeData.seriesData.second))
            }

            // Programs
            homeData.programsData?.let {
                add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, it.first))
                add(GenericRvModel(ITEM_TYPE_SHOWS_CONTENTS_RV, it.second))
            }

            // This ad row sits between the shared sections and the sections that depend on sign-in
            // state.
            add(GenericRvModel(ITEM_TYPE_AD_HOME_MRE, null))

            // Sign-in state is read only while the list is being built. Signing in or out changes
            // these rows only when homeData emits again.
            if (viewModel.getLoggedInUser() != null) {
                // Continue Watching
                homeData.continueWatchingList?.let {
                    if(it.isNotEmpty()){
                        add(GenericRvModel(ITEM_TYPE_CONTINUE_WATCHING_RV, it))
                    }
                    remainingList = it

                }

                // Followed Series
                viewModel.getFollowedContents()?.let {
                    // Followed contents and saved videos come from the view model, not from
                    // HomeData. A null or empty result adds no row.
                    if (it.isNotEmpty()) {
                        add(GenericRvModel(ITEM_TYPE_HOME_MY_FOLLOWINGS, it))
                    }
                }

                //Saved - Like
                viewModel.getSavedVideos()?.let {
                    if (it.isNotEmpty()) {
                        add(GenericRvModel(ITEM_TYPE_HOME_MY_VIDEOS, it))
                    }
                }

                // Special to Me
                homeData.specialToMeVideos?.let {
                    if(it.isNotEmpty()){
                        add(
                            GenericRvModel(
                                ITEM_TYPE_SECTION_HEADER,
                                getString(R.string.home_section_title_special_to_me)
                            )
                        )
                        // Each special video becomes its own row, while the other sections put a
                        // whole list into one row. Example: three videos give one header row
                        // followed by three video rows.
                        it.forEach { video ->
                            add(
                                GenericRvModel(
                                    ITEM_TYPE_VERTICAL_VIDEO_WITH_VIDEO_TYPE,
                                    video
                                )
                            )
                        }
                    }
                }
            } else {
                // Guests always get the membership promotion row. The last-visited section follows
                // it only when the view model returns a non-empty list.
                add(GenericRvModel(ITEM_TYPE_HOME_MEMBERSHIP_PROMOTION, null))

                viewModel.getVisitedContents()?.let {
                    if (it.isNotEmpty()) {
                        add(
                            GenericRvModel(
                                ITEM_TYPE_SECTION_HEADER,
                                getString(R.string.home_section_title_last_visited)
                            )
                        )
                        add(GenericRvModel(ITEM_TYPE_HORIZONTAL_CONTENTS, it))
                    }
                }
            }

            // The footer ad is the last row in both the signed-in and the guest layouts.
            add(GenericRvModel(ITEM_TYPE_AD_HOME_FOOTER, null))
        }

    private fun scrollToTop() {
        // Position 0 is the masthead ad row, the first row of every list built above.
        requireView().findViewById<RecyclerView>(R.id.rvHome).smoothScrollToPosition(0)
    }

    private fun followContent(content: Content) {
        // Guests are sent to login and no follow request is made.
        val loggedInUser = viewModel.getLoggedInUser() ?: run {
            navigateToLogin()
            return
        }

        // The new state is worked out before the request: null or false gives true (follow), and
        // true gives false (unfollow).
        val followValue = !(content.isFollowed == true)
        viewModel
            .followContent(
                loggedInUser.email.orEmpty(),
                content
            )
            .observe(viewLifecycleOwner) {
                // On success only the local Content object is changed, the same object the adapter
                // holds, and a message is shown only for a new follow. On failure the spinner is
                // shown and home data is reloaded, so the list is rebuilt from the server's state,
                // then an error toast is shown.
                if (it) {
                    content.isFollowed = followValue
                    if (followValue) {
                        showSuccessMessage(getString(R.string.success_follow_content_message))
                    }
                } else {
                    showProgress()
                    viewModel.getHomeData()
                    requireContext().showToast(R.string.unexpected_error_msg)
                }
            }
    }

    private fun observeNotificationReadStatus() {
        // Guests skip this; the bell keeps the icon from the layout. For a signed-in user each
        // emission sets the read or the unread icon.
        viewModel.getLoggedInUser()?.let {
            viewModel.getNotificationStatus(it.email.orEmpty()).observe(viewLifecycleOwner) {
                if (it) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivNofitication)
                        .setImageResource(R.drawable.ic_notification_read)
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.ivNofitication)
                        .setImageResource(R.drawable.ic_notification_not_read)
                }
            }
        }
    }

    private fun observeAfterSendNotificationRead() {
        viewModel.getLoggedInUser()?.let {
            viewModel.sendNotificationReadInfo(it.email.orEmpty()).observe(viewLifecycleOwner) {
                // Only a true result changes the icon. A false result leaves the bell as it is.
                if (it)
                    requireView().findViewById<AppCompatImageView>(R.id.ivNofitication)
                        .setImageResource(R.drawable.ic_notification_read)
            }
        }
    }

    private fun observeHomeData() {
        // Each delivery hides the spinner and rebuilds the whole list through
        // setupHomeRecyclerView.
        viewModel.homeData.observe(viewLifecycleOwner) {
            hideProgress()
            setupHomeRecyclerView(it)
        }
        // The bell's status observer is set in onViewCreated; the read request is sent only on a
        // tap on the bell.
        observeUserData()
    }

    private fun observeUserData(){
        viewModel.getLoggedInUser()?.let {
            it.email

        }

    }

    private fun observeError() {
        // Errors also hide the spinner, so a failed load does not leave it showing.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            hideProgress()
            showMessage(it)
        }
    }

    private fun observeDeepLinkData() {
        // The as cast needs an attached activity whose application is a CustomApplication;
        // otherwise it throws. The observer uses the fragment itself as lifecycle owner, so it is
        // not tied to the view.
        application = (activity?.application as CustomApplication)
        application.deepLinkData.observe(this) {
            pushClickNavigator(it)
        }
    }

    private fun navigateToTrailers(trailers: List<TrailerContainer>, selectedTrailerIndex: Int) {
        // Navigation arguments take an array, so the trailer list is converted, and the index of
        // the tapped trailer is passed with it.
        findNavController().safeNavigate(
            HomeFragmentDirections.toTrailersFragment(trailers.toTypedArray(), selectedTrailerIndex)
        )
    }

    private fun navigateToContentDetail(content: Content) {
        findNavController().safeNavigate(
            HomeFragmentDirections.toContentDetailFragment(content)
        )
    }

    private fun navigateToVideo(video: Video) {
        // Only the single video is passed; the episode, special clip and trailer lists are left
        // null.
        findNavController().safeNavigate(HomeFragmentDirections.toVideoFragment(null, video, null, null, null))
    }

    private fun navigateToVideoForContinueWatching(remainingResponse: UserRemainingResponse) {
        // Built with the same argument order as in getVideoForNotification: text and description
        // are empty strings, the view count is null, the type is fixed to Episode and the last
        // flag is false. title!! throws when the title is null, and toString turns a null image or
        // media file into the text "null".
        val video = Video(remainingResponse.contentId,remainingResponse.title!!,"","",remainingResponse.url,listOf(remainingResponse.image.toString()),
            remainingResponse.duration,remainingResponse.mediaFile.toString(),
            remainingResponse.containerTitle,remainingResponse.containerUrl,
            remainingResponse.containerSelfPath,null,
            VideoType.Episode , false)
        // A sixth argument is passed here: the video's duration, or 0 when the duration is null.
        findNavController().safeNavigate(HomeFragmentDirections.toVideoFragment(null, video, null, null, null, video.duration ?: 0))
    }

    private fun navigateToMyFollowings() {
        // The argument selects which profile tab opens: followings, saved videos or notifications.
        findNavController().safeNavigate(
            HomeFragmentDirections.toProfileFragment(ProfileFragment.MY_FOLLOWINGS_TAB_INDEX)
        )
    }

    /**
     * Like navigateToMyFollowings, but it opens the saved-videos tab; navigateToNotification opens
     * the notifications tab.
     */
    private fun navigateToMySavedVideos() {
        findNavController().safeNavigate(
            HomeFragmentDirections.toProfileFragment(ProfileFragment.MY_SAVED_VIDEOS_TAB_INDEX)
        )
    }

    private fun navigateToNotification() {
        findNavController().safeNavigate(
            HomeFragmentDirections.toProfileFragment(ProfileFragment.MY_NOTIFICATIONS_INDEX)
        )
    }

    private fun navigateToLive() {
        findNavController().safeNavigate(
            HomeFragmentDirections.toLiveFragment()
        )
    }

    private fun navigateToNews(newsUrl: String?, containerUrl: String?) {
        // Only URLs are passed; the news and container objects are null, so the news screen works
        // from the URLs alone.
        findNavController().safeNavigate(
            HomeFragmentDirections.toNewsFragment(null, null, newsUrl, containerUrl)
        )
    }

    private fun navigateToPhotoGallery(photoGalleryUrl: String?) {
        // The gallery object is null here. The deep-link path in observePhotoGallery passes a
        // loaded gallery instead.
        findNavController().safeNavigate(
            HomeFragmentDirections.toPhotoGalleryFragment(null, photoGalleryUrl)
        )
    }

    private fun navigateToSearch() {
        findNavController().safeNavigate(
            HomeFragmentDirections.toSearchFragment()
        )

    }

    private fun navigateToLogin() {
        findNavController().safeNavigate(
            HomeFragmentDirections.actionHomeFragmentToLoginFragment()
        )
    }

    private fun navigateToSignUp() {
        findNavController().safeNavigate(
            HomeFragmentDirections.actionHomeFragmentToSignUpFragment()
        )
    }

    private fun navigateToAllContinue(){
        findNavController().safeNavigate(
            HomeFragmentDirections.toAllContinueWatchingFragment()
        )
    }

    private fun pushClickNavigator(pushData: LinkedHashMap<*, *>) {
        // Each optional field stays null when its key is absent or maps to null. Otherwise
        // toString is used, so a numeric value arrives as its text form.
        var path: String? = null
        if (pushData["url"] != null) {
            path = pushData["url"].toString()
        }
        var contentObjectId: String? = null
        if (pushData["contentObjectId"] != null) {
            contentObjectId = pushData["contentObjectId"].toString()
        }
        var type: String? = null
        if (pushData["type"] != null) {
            type = pushData["type"].toString()
        }
        var newsUrl: String? = null
        if (pushData["newsUrl"] != null) {
            newsUrl = pushData["newsUrl"].toString()
        }
        var selfPath: String? = null
        if (pushData["selfPath"] != null) {
            selfPath = pushData["selfPath"].toString()
        }
        var containerUrl: String? = null
        if (pushData["containerUrl"] != null) {
            containerUrl = pushData["containerUrl"].toString()
        }
        var ixName: String? = null
        if (pushData["ixName"] != null) {
            ixName = pushData["ixName"].toString()
        }
        // The presence of an "at" key overrides routing by page: the "url" value opens in an
        // external ACTION_VIEW handler. If "url" is missing, toString on null gives the text
        // "null" as the URI.
        if (pushData["at"] != null) {
            val url = pushData["url"].toString()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } else {
            // A missing "page" becomes the text "null" and matches no branch. Unknown page values
            // do nothing.
            when (pushData["page"].toString()) {
                "video-player" -> {
                    // Fetching needs containerUrl and selfPath, while the observer also needs type
                    // and contentObjectId. Example: without contentObjectId the detail is loaded
                    // but no observer is added, so no navigation follows.
                    if (containerUrl != null && selfPath != null) {
                        viewModel.getContentDetailData(containerUrl, selfPath)
                    }
                    if (type != null && contentObjectId != null && selfPath != null) {
                        if (containerUrl != null) {

                            observeContentDetailData(
                                type,
                                contentObjectId,
                                selfPath,
                                containerUrl
                            )
                        }

                    }

                }
                "series-program-detail" -> {
                    var content: Content? = null
                    // This relies on allContents, which onViewCreated requests. The observer stays
                    // attached, so every later emission repeats the search and may navigate again.
                    viewModel.allContents.observe(viewLifecycleOwner)
                    {
                        val list = ArrayList<Content>()
                        if (type == "series") {
                            // A type of "series" searches current and archived series, and any
                            // other type searches programs. The !! operators throw if any of these
                            // lists is null.
                            list.addAll(it.series!!)
                            list.addAll(it.archiveSeries!!)

                        } else {
                            list.addAll(it.programs!!)
                            list.addAll(it.archivePrograms!!)
                        }

                        for (item in list) {
                            // The first content whose URL equals containerUrl is copied field by
                            // field and the search stops. If nothing matches, content stays null
                            // and nothing happens.
                            if (item.url == containerUrl) {
                                content = Content(
                                    item.id,
                                    item.title,
                                    item.originalName,
                                    item.url,
                                    item.path,
                                    item.images,
                                    item.day,
                                    item.time,
                                    item.label,
                                    item.isFollowed
                                )
                                break
                            }
                        }

                        content?.let {
                            // The 1.5 second delay runs on the main thread. The isAdded check
                            // skips navigation if the fragment was detached in the meantime.
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    if (isAdded) {
                                        navigateToContentDetail(it)
                                    }
                                },
                                1500
                            )
                        }
                    }
                }
                "tv-guide" -> {
                    // The TV guide is reached by setting the bottom navigation's selected tab, not
                    // through a navigation action. bnv is null without an activity, and then the
                    // delayed call does nothing.
                    val bnv = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    Handler(Looper.getMainLooper()).postDelayed({
                        bnv?.selectedItemId = R.id.tvGuideFragment
                    }, 1500)
                }
                "summary-detail" -> {

                    // The fetch needs containerUrl and selfPath; the observer is added only when
                    // newsUrl and type are also present.
                    if (containerUrl != null && selfPath != null) {
                        viewModel.getContentDetailData(containerUrl, selfPath)
                        if (newsUrl != null) {
                            if (type != null) {
                                observeSummaryData(selfPath, containerUrl, newsUrl, type)
                            }
                        }
                    }
                }
                "news-detail" -> {
                    // Needs no fetch: the news screen is opened from the two URLs after the delay.
                    if (containerUrl != null && newsUrl != null) {

                        Handler(Looper.getMainLooper()).postDelayed({
                            if (isAdded) {
                                navigateToNews(newsUrl, containerUrl)
                            }
                        }, 1500)
                    }
                }

                "story-detail" -> {

                    // The fetch needs containerUrl and selfPath.
                    if (containerUrl != null && selfPath != null) {
                        viewModel.getContentDetailData(containerUrl, selfPath)
                    }
                    // The observer is added even when no fetch was started, so it also reacts to
                    // any content detail the view model already holds or receives later.
                    observeStoryData()
                }
                "application-form" -> {
                    // Runs only for a non-empty ixName. The URL is the fixed prefix followed by
                    // ixName, and it opens in an external handler.
                    if (!ixName.isNullOrEmpty()) {
                        val url = "http://links.example$ixName"
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
                "photo-gallery" -> {
                    // Needs the "url" value. That path is used both to load the gallery and as the
                    // URL argument passed on navigation.
                    if (path != null) {
                        viewModel.getPhotoGallery(path)
                        observePhotoGallery(path)
                    }
                }
                "live-player" -> {
                    // Opens the live screen after the delay, with no data to load.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded) {
                           navigateToLive()
                        }
                    }, 1500)
                }
            }
        }
    }
    /**
     * Reacts to every content-detail emission. It first saves all three lists into the fields,
     * then chooses one by type: "episode", "special-clip" or "trailer". For any other type the
     * lists are stored but nothing is opened.
     */
    private fun observeContentDetailData(type: String, id: String, selfPath: String, url: String) {
        viewModel.mutableContentDetailData.observe(viewLifecycleOwner) {
            episodes = it.episodes
            trailers = it.trailers
            specialClips = it.specialClips
            when (type) {
                "episode" -> {
                    // A null or empty list for the chosen type means no navigation.
                    if (episodes != null && episodes?.isNotEmpty() == true) {
                        getVideoForNotification(episodes!!, url, selfPath, id)?.let { video ->
                            navigateToVideoWithNotification(
                                video
                            )

                        }
                    }
                }
                "special-clip" -> {

                    if (specialClips != null && specialClips?.isNotEmpty() == true) {
                        getVideoForNotification(specialClips!!, url, selfPath, id)?.let { video ->
                            navigateToVideoWithNotification(
                                video
                            )
                        }
                    }
                }
                "trailer" -> {

                    if (trailers != null && trailers?.isNotEmpty() == true) {
                        getVideoForNotification(trailers!!, url, selfPath, id)?.let { video ->
                            navigateToVideoWithNotification(
                                video
                            )

                        }
                    }
                }
            }

        }
    }
    /**
     * A linear search by id that returns a copy of the first match, with its container URL and
     * self path replaced by the given url and selfPath. Example: items with ids a and b and id b
     * give a copy of the second item; id c gives null, and the caller then does nothing.
     */
    private fun getVideoForNotification(
        videoList: List<Video>,
        url: String,
        selfPath: String,
        id: String
    ): Video? {
        var video: Video? = null
        for (item in videoList) {
            if (item.id == id) {
                video = Video(
                    item.id,
                    item.title,
                    item.text,
                    item.description,
                    item.url,
                    item.images,
                    item.duration,
                    item.videoUrl,
                    item.containerTitle,
                    url,
                    selfPath,
                    item.viewCount,
                    item.videoType,
                    item.isSaved
                )
                break
            }
        }
        return video
    }
    private fun navigateToVideoWithNotification(video: Video) {
        // Uses a 1 second delay, shorter than the 1.5 seconds used elsewhere. The three list
        // fields are passed as arrays, or null where a list is null.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                findNavController().safeNavigate(
                    HomeFragmentDirections.toVideoFragment(
                        null,
                        video,
                        episodes?.toTypedArray(),
                        specialClips?.toTypedArray(),
                        trailers?.toTypedArray()
                    )
                )
            }
        }, 1000)
    }
    private fun observeSummaryData(
        selfPath: String,
        url: String,
        newsUrl: String,
        type: String
    ) {
        // Runs on every content-detail emission, so a later load for another container triggers
        // this navigation again.
        viewModel.mutableContentDetailData.observe(viewLifecycleOwner) {
            var summary: News? = null
            // The container is the loaded content; without its info only its address is known.
            val content = it.contentInfo?.let { info -> Content.create(info) } ?: Content(null, url = url, path = selfPath)
            // summaries is force-unwrapped. The type check does not depend on the item, so for
            // "summary" the first summary is chosen and for any other type summary stays null,
            // though navigation still happens.
            for (summaryItem in it.summaries!!) {
                if (type == "summary") {
                    summary = News(
                        summaryItem.title,
                        summaryItem.url,
                        summaryItem.text,
                        summaryItem.description,
                        summaryItem.startDate,
                        summaryItem.modifiedDate,
                        summaryItem.images,
                        summaryItem.isSummary
                    )
                    break
                }
            }

            // Navigation passes the chosen summary, which may be null, the container content and
            // newsUrl; the container URL argument is null because the content already holds it.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.toNewsFragment(
                            summary,
                            content,
                            newsUrl,
                            null
                        )
                    )
                }
            }, 1500)
        }
    }
    private fun observePhotoGallery(
        url: String,
    ) {
        // Each emitted gallery is passed on together with the URL it was loaded from.
        viewModel.photoGallery.observe(viewLifecycleOwner) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.toPhotoGalleryFragment(
                            it,
                            url
                        )
                    )
                }
            }, 1500)

        }
    }
    private fun observeStoryData() {
        viewModel.mutableContentDetailData.observe(viewLifecycleOwner) {
            // An emission without contentInfo is ignored, and this observer stays attached for
            // later emissions.
            val contentInfo = it.contentInfo ?: return@observe
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.toContentInfoFragment(
                            contentInfo
                        )
                    )
                }
            }, 1500)

        }
    }

}
