/*
 * Plays one video handed over in the navigation arguments, with a scrolling list below the player
 * that holds the next videos, ad slots, the container card and the other video groups. onCreate
 * copies the arguments into fields. onViewCreated sizes the views, fills them and starts observing
 * the video detail, error and geo-blocking data. The player manager is created only after the
 * geo-blocking status comes back as not blocked, so several lifecycle and callback paths first
 * check that it is initialized. onPause saves the continue-watching position and removes the
 * sensor listeners, and onResume registers them again.
 */
package selsano.view.ui.video.fragment

import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.GenericRvModel
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_DETAIL_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_DETAIL_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_NEXT_VIDEOS_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SECTION_HEADER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VERTICAL_CONTENT
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VIDEOS_RV
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.video.NextVideosData
import selsano.view.data.model.internal.video.VideoType
import selsano.view.data.model.request.user.VideoLoggerUser
import selsano.view.data.remote.Def
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.common.adapter.GenericRvAdapter
import selsano.view.ui.continue_watching.AllContinueWatchingViewModel
import selsano.view.util.AdUtils
import selsano.view.util.ExoPlayerUtil
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.extension.fromHtmlCompat
import selsano.view.util.helper.GlideApp
import selsano.view.util.helper.shareUrl
import selsano.view.util.logError
import selsano.view.util.manager.VideoPlayerManager
import selsano.view.util.showToast

import jp.wasabeef.glide.transformations.BlurTransformation

class VideoFragment : BaseFragment() {
    private val viewModel: VideoViewModel by viewModels()

    /**
     * This second view model is used here only to delete continue-watching entries.
     */
    private val allContinueWatchingViewModel: AllContinueWatchingViewModel by viewModels()
    /**
     * This fixed part number goes with every continue-watching log and delete request.
     */
    private val partNumber = 1

    private lateinit var sensorManager: SensorManager
    /**
     * It is set in onCreate and replaced by changeVideo, and observeContentDetailData changes its
     * fields in place when detail data arrives.
     */
    private lateinit var currentVideo: Video
    private var content: Content? = null
    /**
     * This holds the last location that observeGeoBlocking received; onDestroyView reuses it for
     * its status lookup.
     */
    private var _location: String? = null

    private var episodes: List<Video>? = null
    private var trailers: List<Video>? = null
    private var specialClips: List<Video>? = null

    /**
     * These are one-shot gates for the scroll-depth reports; each one turns false after its
     * milestone is reported, and nothing here sets them back to true.
     */
    var _25flag = true
    var _50flag = true
    var _75flag = true
    var _100flag = true

    /**
     * This is the start position taken from the duration argument and passed to the player
     * manager.
     */
    private var currentPosition: Int? = null
    private var isContentFollowed: Boolean = false
    private var isVideoBookmarked: Boolean = false

    /**
     * createBottomSectionRvItemList recomputes it; it stays null when the current video type has
     * no list, and onVideoFinished offers it as the next video.
     */
    private var nextVideo: Video? = null
    private lateinit var videoPlayerManager: VideoPlayerManager

    private var isSeries: Boolean = false
    /**
     * Nothing here assigns it, so deleteUserRemainingVideo always sends 0.
     */
    private var duration: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null argument arrays stay null rather than becoming empty lists, and
        // isBottomSectionEmpty relies on that difference.
        val args = VideoFragmentArgs.fromBundle(requireArguments())
        currentVideo = args.video
        content = args.content
        episodes = args.episodes?.toList()
        trailers = args.trailers?.toList()
        specialClips = args.specialClips?.toList()
        currentPosition = args.duration

        // The sensor manager is fetched here because onResume and onPause use it, while the
        // sensors themselves come from the player manager.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNav()

        // The cached follow state is written onto the content object so the content card shows it
        // when the list is built.
        val contentId = content?.id
        if (contentId != null) {
            val isFollowed = viewModel.isContentFollowed(contentId)
            content?.isFollowed = isFollowed
        }

        val contentPath = content?.path
        if (contentPath != null) {
            // A path that contains this literal marks the content as a series; setupBottomSection
            // uses that to choose between the two ad sets.
            isSeries = contentPath.contains("dizi")
        }

        // The player container and the geo-blocking panel get the same standard player height, so
        // swapping one for the other keeps the layout steady. Both casts assume the parent is a
        // LinearLayout.
        view.findViewById<FrameLayout>(R.id.frmLytPlayerViewContainer).layoutParams =
            (view.findViewById<FrameLayout>(R.id.frmLytPlayerViewContainer).layoutParams as LinearLayout.LayoutParams)
                .apply { height = ExoPlayerUtil.getStandardVideoPlayerHeight(requireContext()) }

        view.findViewById<ConstraintLayout>(R.id.consLytGeoBlocking).layoutParams =
            (view.findViewById<ConstraintLayout>(R.id.consLytGeoBlocking).layoutParams as LinearLayout.LayoutParams)
                .apply { height = ExoPlayerUtil.getStandardVideoPlayerHeight(requireContext()) }


        // The progress indicator shown here is hidden again by hideProgress once a geo-blocking
        // status arrives.
        showProgress()
        this.setViews()
        this.setListeners()

        // The comparison with true turns a null id or a null lookup result into false.
        isVideoBookmarked = currentVideo.id?.let { viewModel.isVideoSaved(it) } == true
        isContentFollowed = content?.id?.let { viewModel.isContentFollowed(it) } == true

        observeContentDetailData()
        observeError()

        // This is the only path that starts the player, so a video without an id gets no player.
        currentVideo.id?.let { observeGeoBlocking(it) }


        // Detail is fetched when the arguments carried no video groups but do name a container to
        // look them up in, or when the title is missing. For example, a video with a container url
        // and path and null episodes, trailers and clips triggers the fetch. The url must be
        // non-null here.
        if ((isBottomSectionEmpty() && currentVideo.containerUrl != null && currentVideo.containerPath != null)
            || currentVideo.title.isEmpty()
        ) {
            view.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
            viewModel.getVideoDetail(currentVideo.url!!, currentVideo.containerUrl, currentVideo.containerPath)
        }
    }

    override fun onResume() {
        super.onResume()


        // Sensors are registered only once the manager exists, and a sensor the manager reports as
        // null is skipped. A failure is logged and the rest of resume goes on.
        if (::videoPlayerManager.isInitialized) {
            try {
                if (videoPlayerManager.sensorAcc != null)
                    sensorManager.registerListener(
                        videoPlayerManager.sensorEventListener,
                        videoPlayerManager.sensorAcc,
                        SensorManager.SENSOR_DELAY_NORMAL,
                        SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM
                    )
                if (videoPlayerManager.sensorMgn != null)
                    sensorManager.registerListener(
                        videoPlayerManager.sensorEventListener,
                        videoPlayerManager.sensorMgn,
                        SensorManager.SENSOR_DELAY_NORMAL,
                        SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM
                    )
            } catch (e: Exception) {
                logError(
                    e.message
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The position is saved before the listeners are removed, while the player still holds its
        // current position.
        setContinueWatching()

        // The manager's listener must be non-null at this point.
        if (::videoPlayerManager.isInitialized) sensorManager.unregisterListener(videoPlayerManager.sensorEventListener!!)
    }

    private fun setViews() {
        this.setVideoViews()
        this.setupBottomSection()
    }

    private fun setListeners() {
        // The chevron's activated state doubles as the flag that says whether the text is
        // expanded.
        requireView().findViewById<LinearLayout>(R.id.lnrLytTitle).setOnClickListener {
            if (requireView().findViewById<ImageView>(R.id.imgVideoTitleChevron).isActivated)
                collapseVideoText()
            else
                expandVideoText()
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivBackBtn).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivShare).setOnClickListener {
            // The video's relative url is appended to a fixed base to form the shared link.
            requireContext().shareUrl(
                "https://www.channel.example" + currentVideo.url,
                currentVideo.title
            )
        }
    }


    private fun startVideoPlayer(isVideoBookmarked: Boolean, isContentFollowed: Boolean) {

        val playerView = requireView().findViewById<ViewGroup>(R.id.frmLytPlayerViewContainer)

        // The manager gets the start position, the content, the logged-in user and the sensor
        // manager. After start, the initial bookmark and follow states are applied, and finish,
        // bookmark and follow events are routed back to this fragment.
        videoPlayerManager = VideoPlayerManager(this, playerView,
            currentVideo.videoUrl, currentVideo.title, Def.getSharableUrl(currentVideo.url),
            currentVideo.id, currentPosition = currentPosition, content = content, currentVideo = currentVideo.url,
            loggedInUser = viewModel.loggedInUser,
            sensorManager = sensorManager)

        videoPlayerManager.start()
        videoPlayerManager.bookmarkVideo(isVideoBookmarked)
        videoPlayerManager.followContent(isContentFollowed)
        videoPlayerManager.setVideoFinishedCallback {
            onVideoFinished()
        }

        videoPlayerManager.setVideoBookmarkCallback {
            onVideoBookmarked(it)
        }

        videoPlayerManager.setFollowContentCallback{
            followContent(it)
        }

    }


    private fun setVideoViews() {
        view?.findViewById<TextView>(R.id.tvVideoTitle)?.text = currentVideo.title
        // The description is converted from HTML and made to scroll inside its own view. The view
        // must exist, or these forced calls throw.
        view?.findViewById<TextView>(R.id.tvVideoText)!!.text = currentVideo.text.fromHtmlCompat()
        view?.findViewById<TextView>(R.id.tvVideoText)!!.movementMethod = ScrollingMovementMethod()
    }

    private fun setupBottomSection() {
        // The list is rebuilt from scratch on each call: at view creation, after detail data
        // arrives, after a video change and after a failed follow.
        if (isBottomSectionEmpty()) return

        val screenAds = if (isSeries) {
            AdUtils.seriesScreenAds
        } else {
            AdUtils.programmesScreenAds
        }
        // Building the list also refreshes nextVideo as a side effect.
        val itemList = createBottomSectionRvItemList()

        requireView().findViewById<RecyclerView>(R.id.rvBottomSection)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = GenericRvAdapter(itemList, screenAds,
                videoClickCallback = { changeVideo(it)},
                contentClickCallback = { navigateContentDetail(it) },
                contentFollowClickCallback = { followContent(it) })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                    val computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent()
                    val computeVerticalScrollRange = recyclerView.computeVerticalScrollRange()
                    val scrollableRange = computeVerticalScrollRange - computeVerticalScrollExtent
                    // The scroll position is turned into an integer percent of the scrollable
                    // distance. For example, a range of 3000 and an extent of 1000 give 2000
                    // scrollable; an offset of 500 gives 500*100/2000 = 25. When nothing can
                    // scroll, the percent is 0.
                    val scrollPercent = if (scrollableRange != 0) computeVerticalScrollOffset * 100 / scrollableRange else 0

                    // Each milestone needs an exact match and is reported once; the return keeps
                    // each scroll event to at most one report.
                    if (_25flag && scrollPercent == 25) {
                        _25flag = false
                        DmpHelper.dmpTrack(25)
                        return
                    }


                    if (_50flag && scrollPercent == 50) {
                        _50flag = false
                        DmpHelper.dmpTrack(50)
                        return
                    }


                    if (_75flag && scrollPercent == 75) {
                        _75flag = false
                        DmpHelper.dmpTrack(75)
                        return
                    }


                    if (_100flag && scrollPercent == 100) {
                        _100flag = false
                        DmpHelper.dmpTrack(100)
                        return
                    }

                }
            })
        }
    }

    private fun isBottomSectionEmpty(): Boolean {
        // The section counts as empty only when all three groups are null; empty lists still count
        // as present.
        return episodes == null && trailers == null && specialClips == null
    }

    private fun expandVideoText() {
        requireView().findViewById<ImageView>(R.id.imgVideoTitleChevron).isActivated = true
        requireView().findViewById<TextView>(R.id.tvVideoText).visibility = View.VISIBLE
    }

    private fun collapseVideoText() {
        requireView().findViewById<ImageView>(R.id.imgVideoTitleChevron).isActivated = false
        requireView().findViewById<TextView>(R.id.tvVideoText).visibility = View.GONE
    }

    //region Player Callbacks
    //----------------------------------------------------------------------------------------------
    fun changeVideo(video: Video) {
        // Nothing happens until the player exists. The outgoing video's progress is saved before
        // currentVideo is replaced. The same manager is then reused with the new video's states,
        // the text is collapsed again, and the list is rebuilt so the next-videos row and the
        // skipped group follow the new video's type.
        try {
            if (::videoPlayerManager.isInitialized) {
                setContinueWatching()
                currentVideo = video
                val bookmarked = currentVideo.id?.let { viewModel.isVideoSaved(it) } == true
                // The follow state is looked up with the content id.
                val isfollowed = content?.id?.let { viewModel.isContentFollowed(it) } == true

                videoPlayerManager.changeVideo(
                    video.videoUrl, video.title, Def.getSharableUrl(video.url), video.id, bookmarked,
                    isfollowed, video.url,requireContext()
                )

                setVideoViews()
                if (requireView().findViewById<ImageView>(R.id.imgVideoTitleChevron).isActivated) {
                    collapseVideoText()
                }
                setupBottomSection()
            }
        }catch (ex:Exception){

        }
    }

    internal fun onVideoFinished() {
        // The next-video prompt appears only when the list build found a next video, and the
        // finished video's continue-watching entry is deleted either way.
        if (nextVideo != null) {
            videoPlayerManager.showNextVideoLayout(nextVideo!!, this)
        }

        deleteUserRemainingVideo(currentVideo.id.toString())
    }

    /**
     * The rows come in this order: next videos, masthead ad, content card, trailers, special
     * clips, footer ad, episodes. The group that matches the current video's type appears only as
     * the next-videos row, not as its own section.
     */
    private fun createBottomSectionRvItemList(): List<GenericRvModel<*>> {
        val itemList = mutableListOf<GenericRvModel<*>>()

        val videoList = when (currentVideo.videoType) {
            VideoType.Episode -> episodes
            VideoType.Trailer -> trailers
            VideoType.SpecialClip -> specialClips
        }

        // This is reset first, so a video type without a list leaves no stale next video behind.
        nextVideo = null
        if (videoList != null) {
            // The current video is matched by its video url. With 4 videos, an index of 1 gives a
            // next index of 2, and an index of 3 wraps to 0. If no match is found, indexOfFirst
            // returns -1 and the next index is 0. If the list is empty, -1 equals lastIndex, which
            // also gives 0, and getOrNull returns null.
            val currentIndex = videoList.indexOfFirst { it.videoUrl == currentVideo.videoUrl }
            // After the last video, start again from the first one
            val nextIndex = if (currentIndex == videoList.lastIndex) 0
            else currentIndex + 1

            val nextVideosData = NextVideosData(videoList, nextIndex)
            nextVideo = videoList.getOrNull(nextIndex)
            // Item type constants pick the row layout in GenericRvAdapter; ITEM_TYPE_VERTICAL_CONTENT
            // is the content card that followContent later finds and updates.
            itemList.add(GenericRvModel(ITEM_TYPE_NEXT_VIDEOS_RV, nextVideosData))
        }

        // Divide
        itemList.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_MASTHEAD, null))

        // Channel Card
        if (content != null) {
            itemList.add(GenericRvModel(ITEM_TYPE_VERTICAL_CONTENT, content))
        }

        // Trailers
        if (currentVideo.videoType != VideoType.Trailer && trailers != null && trailers!!.isNotEmpty()) {
            val trailersText = getString(R.string.contentdetail_sectiontitle_trailers)
            itemList.add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, trailersText))
            itemList.add(GenericRvModel(ITEM_TYPE_VIDEOS_RV, trailers!!))
        }

        // Special Clips
        if (currentVideo.videoType != VideoType.SpecialClip && specialClips != null && specialClips!!.isNotEmpty()) {
            val specialClipsText = getString(R.string.contentdetail_sectiontitle_specialclips)
            itemList.add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, specialClipsText))
            itemList.add(GenericRvModel(ITEM_TYPE_VIDEOS_RV, specialClips!!))
        }

        // Divide
        itemList.add(GenericRvModel(ITEM_TYPE_AD_DETAIL_FOOTER, null))

        // Episodes
        if (currentVideo.videoType != VideoType.Episode && episodes != null && episodes!!.isNotEmpty()) {
            val episodesText = getString(R.string.contentdetail_sectiontitle_episodes)
            itemList.add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, episodesText))
            itemList.add(GenericRvModel(ITEM_TYPE_VIDEOS_RV, episodes!!))
        }

        return itemList
    }

    internal fun onVideoBookmarked(toBookmark: Boolean) {
        // A user who is not logged in is sent to login, but only while the fragment is attached.
        // Otherwise the icon takes the requested state on success and the opposite state on
        // failure, along with an error toast.
        val user = viewModel.loggedInUser

        if (user == null) {
            if (isAdded) navigateLogin()
        } else {
            viewModel.saveVideo(user.email ?: "", currentVideo).observe(viewLifecycleOwner) {
                if (it) videoPlayerManager.bookmarkVideo(toBookmark)
                else {
                    videoPlayerManager.bookmarkVideo(!toBookmark)
                    requireContext().showToast(R.string.unexpected_error_msg)
                }
            }
        }
    }


    internal fun followContent(content: Content) {
        val user = viewModel.loggedInUser

        if (user == null) {
            if (isAdded) navigateLogin()
        } else {
            // A null follow state counts as not followed, so the tap becomes a follow.
            val toFollow = content.isFollowed != true
            viewModel.followContent(user.email ?: "", content).observe(viewLifecycleOwner) {
                // On success the state is read back from the view model rather than taken from
                // toFollow, and then pushed to the player and to the content card in the list.
                if (it) {
                    content.isFollowed = toFollow
                    isContentFollowed = viewModel.isContentFollowed(content.id!!)
                    videoPlayerManager.followContent(isContentFollowed)

                    /* SYNC IN ANOTHER PLACES */
                    val adapter = requireView().findViewById<RecyclerView>(R.id.rvBottomSection)?.adapter as? GenericRvAdapter
                    // Only the first content card is updated, and then only that row is redrawn.
                    if (adapter != null) for ((i, item) in adapter.getItemList().withIndex()) {
                        if (item.itemType == ITEM_TYPE_VERTICAL_CONTENT) {
                            (adapter.getItemList()[i].data as Content).isFollowed = isContentFollowed
                            adapter.notifyItemChanged(i)
                            break
                        }
                    }


                    // A success message appears only for a follow, not for an unfollow.
                    if (toFollow) showSuccessMessage(getString(R.string.success_follow_content_message))
                } else {
                    // On failure the content object and the player icon go back to the requested
                    // state's opposite, and the list is rebuilt so the card shows it too.
                    content.isFollowed = !toFollow
                    videoPlayerManager.followContent(!toFollow)
                    setupBottomSection()
                    requireContext().showToast(R.string.unexpected_error_msg)
                }
            }
        }
    }


    private fun observeContentDetailData() {
        // A null title or url becomes an empty string. The saved flag is looked up by the detail's
        // id, and the content and all three groups are replaced before the list is rebuilt.
        viewModel.videoDetail.observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

            currentVideo.title = it.videoTitle ?: ""
            currentVideo.url = it.videoUrl ?: ""
            currentVideo.text = it.videoText
            currentVideo.viewCount = it.videoViewCount
            currentVideo.isSaved = it.videoId?.let { id -> viewModel.isVideoSaved(id) }
            setVideoViews()


            this.content = it.containerContent
            this.episodes = it.episodes
            this.trailers = it.trailers
            this.specialClips = it.specialClips
            setupBottomSection()
        }
    }

    private fun observeError() {
        // The observer is registered in a task posted to the main looper. It only hides the
        // progress bar; the error value itself is not used here.
        Handler(Looper.getMainLooper()).post(Runnable {
            try {
                viewModel.errorMessage.observe(viewLifecycleOwner) {
                    try {
                        if (isAdded) {
                            requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                        }
                    } catch (ex: Exception) {
                    }
                }

            } catch (ex: Exception) {
            }
        })

    }

    //----------------------------------------------------------------------------------------------
    //endregion

    internal fun navigateContentDetail(content: Content) {
        // A trailing slash is added to the path when it lacks one, so "a/b" becomes "a/b/". The
        // passed content object is changed in place.
        val contentPath = content.path
        if (!contentPath.isNullOrEmpty()) {
            val lastCharacter = contentPath.substring(contentPath.length - 1)
            if (lastCharacter != "/") content.path = "${content.path}/"
        }

        findNavController().safeNavigate(VideoFragmentDirections.toContentDetailFragment(content))
    }


    private fun navigateLogin() {
        findNavController().safeNavigate(VideoFragmentDirections.actionVideoFragmentToLoginFragment())
    }

    private fun observeGeoBlocking(id: String) {
        // Each location that arrives is stored and starts a new status observation for this video.
        // A blocked status shows the panel with a blurred backdrop; any other status shows the
        // container and creates the player.
        viewModel.getGeoLocationData().observe(viewLifecycleOwner) { location ->
            _location = location

            Handler(Looper.getMainLooper()).post(Runnable {
                try {
                    viewModel.getGeoBlockingStatus(id, location).observe(viewLifecycleOwner) { isGeoBlock ->
                        try {
                            if (isAdded) {
                                hideProgress()
                                if (isGeoBlock) {
                                    requireView().findViewById<FrameLayout>(R.id.frmLytPlayerViewContainer).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.consLytGeoBlocking).visibility = View.VISIBLE
                                    updateBackground()
                                } else {
                                    requireView().findViewById<FrameLayout>(R.id.frmLytPlayerViewContainer).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.consLytGeoBlocking).visibility = View.GONE
                                    startVideoPlayer(isVideoBookmarked, isContentFollowed)
                                }
                            }
                        } catch (ex: Exception) {
                        }

                    }
                } catch (ex: Exception) {
                }


            })


        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The status lookup is repeated with the video id and the last stored location, and
        // observers owned by the fragment are removed from the LiveData that comes back.
        if (currentVideo.id != null) {
            viewModel.getGeoBlockingStatus(currentVideo.id!!, _location).removeObservers(this)
        }
    }

    private fun updateBackground() {
        // The first image is loaded as a blurred backdrop, so the images list must not be empty.
        // The arguments are Glide-transformations' blur radius and sampling.
        GlideApp.with(this)
                .load(currentVideo.images[0])
                .transform(BlurTransformation(30, 6))
                .into(requireView().findViewById<ImageView>(R.id.ivGeoBlockingBg))
    }

    private fun setContinueWatching() {


        // Progress is logged only for a logged-in user with a player, for episodes, and when both
        // times are positive.
        val user = viewModel.loggedInUser
        if (user != null) {
            if (::videoPlayerManager.isInitialized) videoPlayerManager.let {
                // Milliseconds are converted to whole seconds by integer division.
                val totalSecond = it.player.duration.toInt() / 1000
                val currentSecond = it.player.currentPosition.toInt() / 1000
                if (currentSecond > 0 && totalSecond > 0) {
                    if (currentVideo.videoType == VideoType.Episode) {
                        // Positions within two minutes of either end delete the entry instead of
                        // saving it. For a 1800-second episode, 60 deletes, 1700 deletes because
                        // it is past 1680, and 900 is logged.
                        if ((currentSecond < 120 || currentSecond > (totalSecond - 120))) {
                            deleteUserRemainingVideo(currentVideo.id.toString())
                            return
                        } else {
                            if (currentSecond == totalSecond) {
                                deleteUserRemainingVideo(currentVideo.id.toString())
                                return
                            }
                        }

                        val videoLoggerUser = VideoLoggerUser(user.email,
                                currentVideo.id,
                                partNumber, currentSecond)

                        viewModel.exitVideoLoggerData(videoLoggerUser)
                    }
                }
            }
        }
    }


    private fun deleteUserRemainingVideo(id: String) {
        // The call sends the duration field and the fixed part number with the id.
        allContinueWatchingViewModel.deleteUserRemainingVideo(
                id, duration, partNumber
        )
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // In picture-in-picture mode the player's control layout is hidden, and it is shown again
        // when that mode ends.
        if (::videoPlayerManager.isInitialized) videoPlayerManager.let {
            if (isInPictureInPictureMode == true) {
                it.playerView?.findViewById<ConstraintLayout>(R.id.lytControlView)?.visibility = View.GONE
            } else {
                it.playerView?.findViewById<ConstraintLayout>(R.id.lytControlView)?.visibility = View.VISIBLE
            }
        }
    }
}
