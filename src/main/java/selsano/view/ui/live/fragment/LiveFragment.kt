/*
 * Runs the live stream screen. On view creation it sizes the player and geo-blocking containers,
 * wires click listeners, shows progress and asks LiveViewModel for the TV guide. When the guide
 * arrives, the first on-air entry of today's EPG becomes currentContent. If a live id is present,
 * the geo location and then the geo-blocking status are observed, and only an unblocked result
 * starts the VideoPlayerManager, fills the title, hashtag and tag views and builds the EPG list.
 * The manager, once created, supplies the sensor listener and sensors that onResume registers and
 * onPause unregisters.
 */
package selsano.view.ui.live.fragment

import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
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
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_LIVE_EPG_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_LIVE_EPG_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_EPG_CONTENT
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SECTION_HEADER
import selsano.view.data.model.internal.tv_guide.EpgContent
import selsano.view.data.remote.Def
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.common.adapter.GenericRvAdapter
import selsano.view.util.ExoPlayerUtil
import selsano.view.util.TimeUtils
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.helper.shareUrl
import selsano.view.util.logError
import selsano.view.util.manager.GtmManager
import selsano.view.util.manager.VideoPlayerManager
import selsano.view.util.smartlook.SmartLookLogger

class LiveFragment : BaseFragment() {

    private val viewModel: LiveViewModel by viewModels()
    /**
     * Null until the geo-blocking observer reports "not blocked"; onResume, onPause and the
     * picture-in-picture handler skip their work while it is null.
     */
    private var videoPlayerManager: VideoPlayerManager? = null
    /**
     * Initialized in onCreate, which runs before onViewCreated and onResume, so those later
     * callers always find it set.
     */
    private lateinit var sensorManager: SensorManager
    /**
     * Assigned by the TV guide observer; until then the title click does nothing and the player
     * gets a null title.
     */
    private var currentContent: EpgContent? = null

    /**
     * Scroll-depth flags: each starts true and is cleared when its milestone is sent, so each
     * percentage is reported at most once per fragment instance.
     */
    var _25flag = true
    var _50flag = true
    var _75flag = true
    var _100flag = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_live, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained once here and handed to VideoPlayerManager, which shares it with the register
        // and unregister calls in onResume and onPause.
        sensorManager =
            requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GtmManager.logLiveBroadcast(requireContext())
        hideBottomNav()
        // The player container and the geo-blocking panel get the same standard player height, so
        // whichever of the two is visible fills the same space. The cast requires both views to
        // sit in a LinearLayout parent, otherwise it throws ClassCastException.
        requireView().findViewById<FrameLayout>(R.id.frmLytPlayerViewContainer).layoutParams = (
                requireView().findViewById<FrameLayout>(R.id.frmLytPlayerViewContainer).layoutParams as LinearLayout.LayoutParams).apply {
            height = ExoPlayerUtil.getStandardVideoPlayerHeight(requireContext())
        }
        requireView().findViewById<ConstraintLayout>(R.id.cons_lyt_geo_blocking).layoutParams = (
                requireView().findViewById<ConstraintLayout>(R.id.cons_lyt_geo_blocking).layoutParams as LinearLayout.LayoutParams).apply {
            height = ExoPlayerUtil.getStandardVideoPlayerHeight(requireContext())
        }
        // Observers are attached and progress is shown before the load is requested; whichever
        // observer fires first (guide data or error) hides the progress.
        setListeners()
        observeTvGuideData()
        observeError()
        showProgress()
        viewModel.loadTvGuideData()
        DmpHelper.dmpPageView(requireActivity(),"LiveStream","Canlı Yayın")
        SmartLookLogger.liveStream_clicked()
    }

    private fun setListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.lytTitle).setOnClickListener {
            // Before the guide has chosen a current entry, the title tap is ignored.
            currentContent?.let {
                navigateContentDetail(it)
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_back_btn).setOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_share).setOnClickListener {
            // The shared text is built from the current entry's title.
            requireContext().shareUrl(Def.getSharableUrl("/canli-yayin"),currentContent?.title.toString())
        }
    }

    private fun startVideoPlayer(liveId: String, liveUrl: String) {
        // Each call builds a fresh manager and replaces the stored reference; it is called only
        // from the unblocked branch of observeGeoBlocking.
        videoPlayerManager = VideoPlayerManager(
            this,
            requireView().findViewById(R.id.frmLytPlayerViewContainer),
            liveUrl,
            currentContent?.title,
            Def.getSharableUrl("/canli-yayin"),
            liveId,
            isLiveStream = true,
            currentPosition = null,
            content = null,
            currentVideo = currentContent?.url,
            loggedInUser = null,
            sensorManager = sensorManager
        )
        videoPlayerManager?.start()
    }

    private fun setCurrentContentViews(hashTag: String) {
        // An empty hashtag hides the whole hashtag row instead of showing a blank label.
        if (hashTag.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.lyt_hashtag).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvHashtag).text = hashTag
        } else {
            requireView().findViewById<LinearLayout>(R.id.lyt_hashtag).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tvLiveContentTitle).text = currentContent?.title

        // isSet stays false when tags is null or empty, and in both cases the tag view is hidden.
        var isSet = false
        currentContent?.tags?.getOrNull(0)?.let {
            requireView().findViewById<TextView>(R.id.tvLiveContentTag).text = it
            isSet = true
        }
        if (!isSet) {
            requireView().findViewById<TextView>(R.id.tvLiveContentTag).visibility =
                View.GONE
        }
    }

    private fun setupEpgSection(currentDayEpg: List<EpgContent>) {
        // The row list is built once from today's entries; later selection changes mutate the
        // EpgContent objects inside it rather than replacing rows.
        val epgRvItemList = createEpgRvItemList(currentDayEpg)
        requireView().findViewById<RecyclerView>(R.id.rvEpg).layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.rvEpg).adapter = GenericRvAdapter(
            epgRvItemList,
            epgContentClickCallback = ::navigateContentDetail,
            epgContentLayoutClickCallback = ::onItemLayoutClick
        )

        // Tracks scroll depth milestones, each reported at most once
        requireView().findViewById<RecyclerView>(R.id.rvEpg).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Worked example: offset 300, extent 1000, range 1600 gives 300 * 100 / 600 = 50.
                // Integer division truncates, and when the content fits on screen (range equals
                // extent) the result is 0 to avoid dividing by zero.
                val offset: Int = recyclerView.computeVerticalScrollOffset()
                val extent: Int = recyclerView.computeVerticalScrollExtent()
                val range: Int = recyclerView.computeVerticalScrollRange()
                val percentage = if (range - extent != 0) offset * 100 / (range - extent) else 0
                // A milestone fires only when the computed percentage lands exactly on 25, 50, 75
                // or 100, and the else-if chain sends at most one milestone per scroll event.
                if (_25flag && percentage == 25) {
                    _25flag = false
                    DmpHelper.dmpTrack(25)
                } else if (_50flag && percentage == 50) {
                    _50flag = false
                    DmpHelper.dmpTrack(50)
                } else if (_75flag && percentage == 75) {
                    _75flag = false
                    DmpHelper.dmpTrack(75)
                } else if (_100flag && percentage == 100) {
                    _100flag = false
                    DmpHelper.dmpTrack(100)
                }

            }})
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the manager's listener for each sensor it exposes, skipping sensors that
        // are null, so orientation handling resumes with the screen.
        if (videoPlayerManager != null) {
            try {
                if (videoPlayerManager!!.sensorAcc != null) {
                    sensorManager.registerListener(
                        videoPlayerManager!!.sensorEventListener,
                        videoPlayerManager!!.sensorAcc,
                        SensorManager.SENSOR_DELAY_NORMAL,
                        2
                    )
                }
                if (videoPlayerManager!!.sensorMgn != null) {
                    sensorManager.registerListener(
                        videoPlayerManager!!.sensorEventListener,
                        videoPlayerManager!!.sensorMgn,
                        SensorManager.SENSOR_DELAY_NORMAL,
                        2
                    )
                }

            } catch (ex: Exception) {
                // A failure to register is logged and does not stop the resume.
                ex.message.logError()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (videoPlayerManager != null) {
            // Unregisters the listener from every sensor it was registered for, pairing with
            // onResume.
            sensorManager.unregisterListener(videoPlayerManager!!.sensorEventListener!!)
        }
    }

    fun navigateContentDetail(epgContent: EpgContent) {
        // The EPG entry is converted to a Content so it can be passed as the navigation argument.
        val content = Content.create(epgContent)
        val url = content.url
        url ?: return
        // Entries with a null or empty url, or whose url contains "sinema", do not navigate.
        if (url.isNotEmpty() && !url.contains("sinema")) {
            findNavController().safeNavigate(
                LiveFragmentDirections.toContentDetailFragment(content)
            )
        }
    }

    /**
     * The order is fixed: row type ITEM_TYPE_AD_LIVE_EPG_MASTHEAD first, then the section title
     * (ITEM_TYPE_SECTION_HEADER), then one ITEM_TYPE_EPG_CONTENT row per EPG entry, then row type
     * ITEM_TYPE_AD_LIVE_EPG_FOOTER. onItemLayoutClick depends on type ITEM_TYPE_EPG_CONTENT to find
     * the EPG rows.
     */
    private fun createEpgRvItemList(currentDayEpg: List<EpgContent>): List<GenericRvModel<*>> {
        return mutableListOf<GenericRvModel<*>>().apply {
            add(
                GenericRvModel<Any?>(ITEM_TYPE_AD_LIVE_EPG_MASTHEAD, null)
            )
            add(
                GenericRvModel<String>(
                    ITEM_TYPE_SECTION_HEADER,
                    getString(R.string.sectiontitle_epg)
                )
            )
            // Example: three entries give six rows (masthead at 0, header at 1, EPG rows at 2 to
            // 4, footer at 5).
            currentDayEpg.forEach { epgContent ->
                add(GenericRvModel<EpgContent>(ITEM_TYPE_EPG_CONTENT, epgContent))
            }
            add(
                GenericRvModel<Any?>(ITEM_TYPE_AD_LIVE_EPG_FOOTER, null)
            )
        }
    }

    /**
     * clickPosition is an adapter index over the full row list, ads and header included. Example:
     * with EPG rows at 2 to 4, tapping 3 toggles row 3's selection and clears rows 2 and 4.
     */
    fun onItemLayoutClick(clickPosition: Int) {
        val rvEpg = requireView().findViewById<RecyclerView>(R.id.rvEpg)
        val adapter = rvEpg.adapter as GenericRvAdapter

        // Only rows of type ITEM_TYPE_EPG_CONTENT carry EpgContent, so the cast is confined to
        // them. Tapping the selected row deselects it, and tapping any other row leaves at most one
        // row selected.
        adapter.itemList.forEachIndexed { index, rvModel ->
            if (rvModel.itemType == ITEM_TYPE_EPG_CONTENT) {
                val epgContent = rvModel.data as EpgContent
                if (index == clickPosition) {
                    epgContent.selected = !epgContent.selected
                } else {
                    epgContent.selected = false
                }
            }
        }
        // The first and last EPG row indices bound the refresh, so the masthead, header and footer
        // rows are not rebound.
        val firstContentItemIndex =
            adapter.itemList.indexOfFirst { it.itemType == ITEM_TYPE_EPG_CONTENT }
        val lastContentItemIndex =
            adapter.itemList.indexOfLast { it.itemType == ITEM_TYPE_EPG_CONTENT }
        adapter.notifyItemRangeChanged(firstContentItemIndex, lastContentItemIndex - 1)
    }

    private fun observeTvGuideData() {
        viewModel.tvGuideData.observe(viewLifecycleOwner) {
            hideProgress()
            // The current day index picks one day from epgByDays; an index past the list's end
            // would throw inside the observer.
            val currentDayEpg = it.epgByDays[TimeUtils.getCurrentDayIndex()].epgContents
            // Takes the first entry flagged as on air, clears that flag on the entry and keeps it
            // as currentContent. If no entry is flagged, currentContent keeps its previous value.
            for (epg in currentDayEpg) {
                if (epg.isOnLive) {
                    epg.isOnLive = false
                    currentContent = epg
                    break
                }
            }
            // Without a live id the geo-blocking check never starts, so neither the player nor the
            // EPG list is set up.
            it.liveId?.let { id ->
                observeGeoBlocking(id, it.liveUrl, it.hashTag, currentDayEpg)
            }
        }
    }

    private fun observeError() {
        // Any error from the view model hides the progress and shows the message.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            hideProgress()
            showMessage(it)
        }
    }

    private fun observeGeoBlocking(
        liveId: String,
        liveUrl: String,
        hashTag: String,
        currentDayEpg: List<EpgContent>
    ) {
        // Each geo location emission posts to the main thread and starts a new blocking-status
        // observation for that location.
        viewModel.getGeoLocationData().observe(viewLifecycleOwner) { geoLocation ->
            Handler(Looper.getMainLooper()).post {
                try {
                    viewModel.getGeoBlockingStatus(
                        liveId,
                        geoLocation
                    ).observe(viewLifecycleOwner) { isBlocked ->
                        try {
                            // Results arriving after the fragment is detached are ignored, because
                            // requireView would throw at that point.
                            if (isAdded) {
                                hideProgress()
                                // When blocked, only the panel is shown; the player, content views
                                // and EPG list are left unset.
                                if (isBlocked) {
                                    requireView().findViewById<FrameLayout>(R.id.frmLytPlayerViewContainer).visibility =
                                        View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.cons_lyt_geo_blocking).visibility =
                                        View.VISIBLE
                                } else {
                                    requireView().findViewById<FrameLayout>(R.id.frmLytPlayerViewContainer).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.cons_lyt_geo_blocking).visibility =
                                        View.GONE
                                    // The player starts first, then the content views and the EPG
                                    // list are filled from the same guide result.
                                    startVideoPlayer(liveId, liveUrl)
                                    setCurrentContentViews(hashTag)
                                    setupEpgSection(currentDayEpg)
                                }
                            }
                        } catch (ex: Exception) {

                        }
                    }
                } catch (ex: Exception) {

                }
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        if (videoPlayerManager != null) {
            // In picture-in-picture the player's control layout is hidden, and it is shown again
            // when the mode ends.
            videoPlayerManager?.playerView?.findViewById<ConstraintLayout>(R.id.lytControlView)?.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        }
    }

}
