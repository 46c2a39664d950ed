/*
 * Shows the user's profile screen. When the view is created it asks ProfileViewModel for profile
 * data, and then one of three LiveData streams decides the result: noUser shows a login prompt,
 * profileData builds a tabbed ViewPager, and errorMessage shows a message. The pager adapter gets
 * this fragment's methods as callbacks, so it can navigate away, switch tabs, follow content and
 * remove saved or continue-watching items. remainingList and savedVideoList are copies of the
 * adapter's lists, and each removal hits both at the same index. The pager state is stored in the
 * view model on onDestroyView and restored the next time the pager is built.
 */
package selsano.view.ui.root.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.data.model.internal.profile.Notification
import selsano.view.data.model.internal.profile.ProfileData
import selsano.view.data.model.internal.video.VideoType
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.continue_watching.AllContinueWatchingBottomSheetFragment
import selsano.view.ui.continue_watching.AllContinueWatchingViewModel
import selsano.view.ui.root.profile.adapter.ProfileViewPagerAdapter
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.showToast
import selsano.view.util.smartlook.SmartLookLogger
import kotlinx.android.synthetic.main.fragment_profile.*

class ProfileFragment : BaseFragment(), AllContinueWatchingBottomSheetFragment.ItemClickListener {

    // Scoped to this fragment rather than its view, so viewPagerState kept here survives the view
    // being destroyed and recreated.
    private val viewModel: ProfileViewModel by viewModels()
    private val allContinueWatchingViewModel: AllContinueWatchingViewModel by viewModels()

    // Stays null until profileData first emits, which is why the callbacks reach it through safe
    // calls.
    private var profileViewPagerAdapter: ProfileViewPagerAdapter? = null

    // Read once from the navigation arguments, but applied every time setupViewPager runs.
    private var initialTabIndex = 0
    // Its positions must match the continue-watching adapter's, because
    // dotClickForContinueWatching finds an index here and onItemClick removes that index from both
    // lists.
    private var remainingList: MutableList<UserRemainingResponse>? = null

    private var savedVideoList: MutableList<Video>? = null

    // Sent unchanged with each continue-watching delete request, as is duration below.
    private var partNumber: Int = 1
    private var duration = 0


    // Assigned only when a sheet is shown; the Cancel branch of onItemClick reads it, which relies
    // on that sheet having been shown first.
    private lateinit var allContinueWatchingBottomSheetFragment: AllContinueWatchingBottomSheetFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        initialTabIndex = ProfileFragmentArgs.fromBundle(requireArguments()).initialTabIndex
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreen("profil")
        // Linking tabs to the pager before any adapter exists lets the tabs follow whichever
        // adapter setupViewPager installs later.
        tabLytProfile.setupWithViewPager(vpProfile)
        // The spinner is hidden again by showNoUserUi, showUserUi or the error observer, whichever
        // stream fires.
        showProgress()
        viewModel.run {
            getProfileData(true)
        }

        // The observers are registered after the request, but LiveData hands its latest value to a
        // new observer, so a result posted earlier is still delivered.
        setListeners()
        observeNoUser()
        observeProfileData()
        observeError()

        DmpHelper.dmpPageView(requireActivity(), "Profil", "Profil")
        SmartLookLogger.profile_clicked()

    }

    private fun setListeners() {
        imgBtnSettings.setOnClickListener { navigateToSettings() }
        btnLogin.setOnClickListener { navigateLogin() }
    }

    // Runs on every profileData emission, each time replacing the previous adapter with one built
    // from the new data.
    private fun setupViewPager(profileData: ProfileData) {
        profileViewPagerAdapter = ProfileViewPagerAdapter(
            context = requireContext(),
            profileData = profileData,
            contentClickCallback = ::navigateToContentDetail,
            contentFollowClickCallback = ::followContent,
            videoClickCallback = ::navigateToVideo,
            videoClickCallbackForSavedVideo = ::onSavedVideoDelete,
            notificationClickCallback = ::navigateNotificationToVideo,
            continueWatchingClickCallback = ::navigateToVideoForContinueWatching,
            dotClickCallback = ::dotClickForContinueWatching,
            profileNotificationsAllClickCallback = ::navigateToNotificationTab,
            onContinueWatchingAllClickCallback = ::navigateToContinueWatchingTab,
            homeMyFollowingsAllClickCallback = ::navigateToFollowingTab,
            homeMyVideosAllClickCallback = ::navigateToSavedVideoTab
        )
        vpProfile.adapter = profileViewPagerAdapter
        // The nav-argument tab is set first, and any saved pager state then overrides it, so
        // coming back to the screen keeps the last tab the user had open.
        vpProfile.currentItem = initialTabIndex
        if (viewModel.viewPagerState != null) {
            vpProfile.onRestoreInstanceState(viewModel.viewPagerState)
        }
    }

    private fun showNoUserUi() {
        hideProgress()
        tabLytProfile.visibility = View.GONE
        vpProfile.visibility = View.GONE
        tvLoginInfo.visibility = View.VISIBLE
        btnLogin.visibility = View.VISIBLE
    }

    private fun showUserUi() {
        hideProgress()
        tabLytProfile.visibility = View.VISIBLE
        vpProfile.visibility = View.VISIBLE
        tvLoginInfo.visibility = View.GONE
        btnLogin.visibility = View.GONE
    }

    @VisibleForTesting
    fun followContent(content: Content) {
        // With no logged-in user this goes to login. toFollow is fixed before the request, so a
        // null isFollowed counts as not followed and the call means follow.
        viewModel.getLoggedInUser()?.let { loggedInUser ->
            val toFollow = content.isFollowed != true
            (loggedInUser.email ?: "").let { email ->
                viewModel.followContent(email, content).observe(viewLifecycleOwner, { result ->
                    if (result) {
                        // Only the local flag flips on success, and only a new follow shows a
                        // message.
                        content.isFollowed = toFollow
                        if (toFollow) {
                            showSuccessMessage(getString(R.string.success_follow_content_message))
                        }
                    } else {
                        // On failure the whole profile is reloaded, with false this time, and the
                        // pager gets rebuilt from it.
                        showProgress()
                        viewModel.getProfileData(false)
                        requireContext().showToast(R.string.unexpected_error_msg)
                    }
                })
            }
        } ?: navigateLogin()
    }

    private fun observeNoUser() {
        viewModel.noUser.observe(viewLifecycleOwner, { showNoUserUi() })
    }

    private fun observeProfileData() {
        viewModel.profileData.observe(viewLifecycleOwner, { profileData ->
            setupViewPager(profileData)
            // toMutableList copies the lists, so the removals below never touch profileData's own
            // lists.
            remainingList = profileData.continueWatching?.toMutableList()
            savedVideoList = profileData.savedVideos?.toMutableList()
            showUserUi()
        })
    }

    private fun observeError() {
        viewModel.errorMessage.observe(viewLifecycleOwner, { errorMessage ->
            hideProgress()
            showMessage(errorMessage)
        })
    }

    fun navigateToContentDetail(content: Content) {
        safeNavigate(findNavController(), ProfileFragmentDirections.toContentDetailFragment(content))
    }

    // The video goes in the second of the five direction arguments; the rest are null.
    fun navigateToVideo(video: Video) {
        safeNavigate(
            findNavController(),
            ProfileFragmentDirections.toVideoFragment(null, video, null, null, null)
        )
    }

    private fun navigateLogin() {
        safeNavigate(findNavController(), ProfileFragmentDirections.actionProfileFragmentToLoginFragment())
    }

    private fun navigateToSettings() {
        safeNavigate(findNavController(), ProfileFragmentDirections.toSettingsFragment())
    }

    fun navigateNotificationToVideo(notificationItem: Notification) {
        safeNavigate(
            findNavController(),
            ProfileFragmentDirections.toVideoFragment(
                null,
                Video.create(notificationItem),
                null,
                null,
                null
            )
        )
    }

    @VisibleForTesting
    fun navigateToVideoForContinueWatching(remainingResponse: UserRemainingResponse) {

        // Builds a playable Video from a continue-watching entry. title must be non-null, or the
        // !! throws.
        val video = Video(
            id = remainingResponse.contentId,
            title = remainingResponse.title!!,
            text = "",
            description = "",
            url = remainingResponse.url,
            images = listOf(remainingResponse.image.toString()),
            duration = remainingResponse.duration,
            videoUrl = remainingResponse.mediaFile.toString(),
            containerTitle = remainingResponse.containerTitle,
            containerUrl = remainingResponse.containerUrl,
            containerPath = remainingResponse.containerSelfPath,
            null,
            videoType = VideoType.Episode,
            false
        )
        // The sixth argument passes the duration, using 0 when the video has none.
        safeNavigate(
            findNavController(),
            ProfileFragmentDirections.toVideoFragment(
                null,
                video,
                null,
                null,
                null,
                video.duration ?: 0
            )
        )
    }

    @VisibleForTesting
    fun dotClickForContinueWatching(remainingResponse: UserRemainingResponse) {
        // The loop does not stop at the first match, so the last match wins: in a list [a, b, a],
        // clicking a gives index 2. If nothing matches, or remainingList is null, index!! below
        // throws.
        var index: Int? = null
        val contentId = remainingResponse.contentId

        // Position of the clicked item in the continue watching list
        remainingList?.forEachIndexed { itemIndex, userRemainingResponse ->
            if (contentId.equals(userRemainingResponse.contentId))
                index = itemIndex
        }

        val bottomSheetFragment = AllContinueWatchingBottomSheetFragment.newInstance(
            Bundle(),
            this,
            contentId!!,
            index!!
        )
        // The fragment hands itself to the sheet as its listener, so the sheet's choices come back
        // through onItemClick.
        bottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            bottomSheetFragment.tag
        )
        allContinueWatchingBottomSheetFragment = bottomSheetFragment
    }


    // Only sends the delete request; the list updates happen in onItemClick.
    private fun deleteUserRemainingVideo(contentId: String) {
        allContinueWatchingViewModel.deleteUserRemainingVideo(
            contentId,
            duration,
            partNumber
        )
    }


    // Calls viewModel.saveVideo and, on a true result, removes the video at its indexOf position
    // (equality match) from both the adapter and savedVideoList. If the video is not found or the
    // list is null, the index is -1 and nothing is removed.
    @VisibleForTesting
    fun onSavedVideoDelete(video: Video) {
        viewModel.getLoggedInUser()?.let { loggedInUser ->
            (loggedInUser.email ?: "").let { email ->
                viewModel.saveVideo(email, video).observe(viewLifecycleOwner, { response ->
                    if (response) {
                        val itemIndex = savedVideoList?.indexOf(video) ?: -1
                        if (itemIndex >= 0) {
                            profileViewPagerAdapter?.savedVideosAdapter?.removeItem(itemIndex)
                            savedVideoList?.removeAt(itemIndex)
                        }
                    }
                    else
                        requireContext().showToast(R.string.unexpected_error_msg)

                })
            }

        } ?: run {
            // Navigates only if the fragment is still attached.
            if (isAdded) navigateLogin()
        }
    }

    @VisibleForTesting
    fun navigateToNotificationTab() {
        // These jumps assume the adapter's pages are in the order given by the constants below.
        vpProfile.currentItem = MY_NOTIFICATIONS_INDEX
    }

    @VisibleForTesting
    fun navigateToContinueWatchingTab() {
        vpProfile.currentItem = MY_CONTINUE_WATCHING_TAB_INDEX
    }

    @VisibleForTesting
    fun navigateToFollowingTab() {
        vpProfile.currentItem = MY_FOLLOWINGS_TAB_INDEX
    }

    @VisibleForTesting
    fun navigateToSavedVideoTab() {
        vpProfile.currentItem = MY_SAVED_VIDEOS_TAB_INDEX
    }

    // Pager positions used by the tab-jump callbacks; position 0 has no constant here.
    companion object {
        const val MY_CONTINUE_WATCHING_TAB_INDEX = 1
        const val MY_FOLLOWINGS_TAB_INDEX = 2
        const val MY_SAVED_VIDEOS_TAB_INDEX = 3
        const val MY_NOTIFICATIONS_INDEX = 4
    }

    // Only "Cancel" and "Delete" are handled; any other type does nothing. Delete does not dismiss
    // the sheet, and without a contentId it does nothing.
    override fun onItemClick(type: String, contentId: String?, contentIdIndex: Int?) {
        if (type == "Cancel") {
            allContinueWatchingBottomSheetFragment.dismissAllowingStateLoss()
        } else if (type == "Delete") {
            if (contentId != null) {
                deleteUserRemainingVideo(contentId)
                contentIdIndex?.let {
                    profileViewPagerAdapter?.continueWatchingAdapter?.removeItem(
                        it
                    )
                    // contentIdIndex is the index found in dotClickForContinueWatching, so the
                    // adapter and remainingList lose the same position.
                    remainingList?.removeAt(contentIdIndex)
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the pager state before the view goes away, so setupViewPager can restore it when
        // the view is created again.
        viewModel.viewPagerState = vpProfile.onSaveInstanceState()
    }
}
