/*
 * Runs one ExoPlayer video player inside a fragment. It builds the PlayerView in the given
 * container and gives it a media source, either through ExoPlayerUtil with an IMA ads loader or,
 * for flagged live streams, through FenbenixClient. It also binds a media session and wires the
 * custom controls. The constructor builds the view and the ads loader and registers the sensor
 * listener, and start() must run once before anything that touches the lateinit player, media
 * session or connector. Fullscreen moves the same PlayerView between the container and a
 * fullscreen dialog; the button, the back key and OrientationListener trigger it, with pitch and
 * roll from the sensors. changeVideo swaps the source on the existing player, and the fragment's
 * ON_PAUSE and ON_DESTROY pause and release it.
 */
package selsano.view.util.manager

import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.app.Dialog
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.melrino.fenbenix.exo_v2180.FenbenixClient
import com.melrino.fenbenix.exo_v2180.events.GlobalEventCallback
import com.melrino.fenbenix.exo_v2180.models.AdModel
import com.melrino.fenbenix.exo_v2180.models.AppConfig
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.makeramen.roundedimageview.RoundedImageView

import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.remote.BackendOverride
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.user.User
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.video.fragment.VideoFragment
import selsano.view.util.Constant
import selsano.view.util.ExoPlayerUtil
import selsano.view.util.logError
import selsano.view.util.extension.getCompatColor
import selsano.view.util.helper.GlideApp
import selsano.view.util.helper.OrientationListener
import selsano.view.util.helper.shareUrl
import selsano.view.util.smartlook.SmartLookLogger

import kotlin.math.round

/**
 * currentPosition is a resume point in seconds: above zero it shows the keep-watching overlay and
 * seeks to currentPosition * 1000 ms, paused. isLiveStream switches to live controls and the live
 * error handling, and disables the progress timer. sensorManager must be non-null, because
 * initSensor dereferences it with !!.
 */
class VideoPlayerManager(
    private val fragment: BaseFragment,
    private val lytPlayerViewContainer: ViewGroup,
    private var videoUrl: String?,
    private var videoTitle: String? = null,
    private var shareUrl: String? = null,
    private var videoId: String? = null,
    private var isLiveStream: Boolean=false,
    private var currentPosition: Int?=null,
    private var content: Content?,
    private var currentVideo: String?,
    private var loggedInUser : User?,
    private var sensorManager : SensorManager?
) {
    /**
     * Created once and kept across reinitializePlayer, so a quality cap chosen in the dialog stays
     * on the selector when a new player is built.
     */
    private var trackSelector = DefaultTrackSelector(fragment.requireContext())
    /**
     * Assigned only in initializePlayer, so using it before start() throws; reinitializePlayer
     * swaps in a fresh instance after releasing the old one.
     */
    lateinit var player: ExoPlayer

    /**
     * Recreated on every initializePlayer call; onDestroy deactivates whichever instance was
     * assigned last.
     */
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector

    /**
     * The default magnetometer and accelerometer, or null when the device has no such sensor; the
     * listener is registered only for the non-null ones.
     */
    var sensorMgn: Sensor? = null
    var sensorAcc: Sensor? = null
    var sensorEventListener: SensorEventListener? = null
    /**
     * Degrees rounded to two decimals. Both stay null until the accelerometer and magnetometer
     * have each reported at least once, and listenOrientation treats null as "leave fullscreen".
     */
    var pitch: Double? = null
    var roll: Double? = null


    /**
     * The countdown of the video's remaining time; it is replaced on each play start and cancelled
     * on pause and by ad events.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set by the ad event listener; while true, onIsPlayingChanged neither starts nor cancels the
     * timer.
     */
    private var isAdsPlaying = false

    /**
     * Index of the last quality chosen, preselected when the dialog reopens; changeVideo does not
     * reset it.
     */
    private var qualitySelection: Int = 0

    /**
     * Values for setMaxVideoBitrate, which takes bits per second: 2,097,152, 1,048,576 and
     * 524,288.
     */
    private val HI_BITRATE = 2 * 1024 * 1024
    private val MI_BITRATE = 1 * 1024 * 1024
    private val LO_BITRATE = 512 * 1024

    /**
     * changeVideo clears it to an empty string for each new video; it is internal, so it can be
     * reached from outside this class.
     */
    internal var lastEventAction = ""

    /**
     * The playWhenReady from the previous onPlayerStateChanged. On a live stream, a change from
     * false to true seeks to 0.
     */
    private var lastPlayWhenReadyValue = true

    /**
     * Stays null if building it in init threw; changeVideo releases it and replaces it.
     */
    private var imaAdsLoader: ImaAdsLoader? = null

    /** The live ad tracking of the Fenbenix path; released with the player. */
    private var fenbenixClient: FenbenixClient? = null

    /**
     * Each callback is null until its setter runs, and until then the matching event is simply not
     * reported.
     */
    private var videoFinishedCallback: (() -> Unit)? = null

    private var videoBookmarkCallback: ((isBookmarked: Boolean) -> Unit)? = null
    private var followContentCallback: ((content: Content) -> Unit)? = null

    /**
     * Whether or not the video is fullscreen.
     */
    var isVideoFullscreen = false



    var playerView: PlayerView? = null


    /**
     * Built on first use, the first time fullscreen is shown; the same dialog instance is reused
     * for every later fullscreen entry.
     */
    private val fullscreenVideoDialog by lazy {
        createFullscreenVideoDialog()
    }
    /**
     * Milliseconds from an integer resource; it is both the delay before auto-advancing and the
     * duration of the progress animation.
     */
    private val nextVideoWaitingTime by lazy {
        fragment.resources.getInteger(R.integer.videoplayer_nextvideo_waiting_time_ms).toLong()
    }



    /**
     * initSensor runs outside the try, so only failures in building the view or the ads loader are
     * swallowed; such a failure leaves playerView or imaAdsLoader null.
     */
    init {
        initSensor()
        try {
            playerView = createPlayerView()
            imaAdsLoader = ImaAdsLoader.Builder(fragment.requireContext())
                .setAdEventListener { adEvent ->
                   if (!isLiveStream){

                       when (adEvent.type) {
                           // Cancels the progress timer so that ad time is not counted as video
                           // progress, and registers the player controls with IMA as friendly
                           // obstructions.
                           AdEvent.AdEventType.STARTED -> {
                               isAdsPlaying = true
                               timer?.cancel()
                               initOpenMeasurement()
                           }
                           // Unregisters all obstructions, so the next STARTED registers a fresh
                           // set instead of adding duplicates.
                           AdEvent.AdEventType.COMPLETED -> {
                               isAdsPlaying = false
                               imaAdsLoader?.adDisplayContainer?.unregisterAllFriendlyObstructions()

                           }
                           // The timer is cancelled on every progress tick, in case a play event
                           // restarted it during the ad.
                           AdEvent.AdEventType.AD_PROGRESS -> {
                               timer?.cancel()
                           }

                           else -> {
                               // Do nothing.
                           }
                       }
                   }
                }
                .build()
        } catch (e: Exception) {
        }
    }

    /**
     * Starts playback as the manager is created for: the player with its source, the controls'
     * listeners, the orientation switch to fullscreen, the pause and release with the fragment's
     * lifecycle, and the "started" event of the first video.
     */
    fun start() {
        // Order matters: setListeners calls player.addListener, so the player must exist first.
        initializePlayer()
        setListeners()
        listenOrientation()
        observeFragmentLifecycle()
        logVms(GtmManager.VIDEO_EVENT_ACTION_STARTED)
    }

    /**
     * Layout follows currentPosition and isLiveStream as they are at construction; changeVideo
     * later resets only the resume overlay and the control alpha.
     */
    private fun createPlayerView(): PlayerView {
        val playerView = PlayerView(fragment.requireContext())


        // Full width, with the height ExoPlayerUtil returns for this context; fullscreen later
        // re-adds the view with MATCH_PARENT in both directions.
        playerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ExoPlayerUtil.getStandardVideoPlayerHeight(playerView.context)
        )
        playerView.layoutTransition = LayoutTransition()
        playerView.background = ColorDrawable(fragment.requireContext().getCompatColor(R.color.black))

        playerView.resizeMode = RESIZE_MODE_FIT
        // The buffering spinner shows only while playback is requested, not while paused.
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)

        playerView.setControllerShowTimeoutMs(fragment.requireContext().resources.getInteger(R.integer.videoplayer_controller_show_timeout_ms))
        playerView.keepScreenOn = true

        //region Initializing player controls.
        playerView.findViewById<TextView>(R.id.tvPlayerTitle).text = videoTitle

        try {
            // With a saved position, the keep-watching overlay is shown and the play and seek
            // buttons are faded to alpha 0 until the user picks resume or restart.
            if (currentPosition!! > 0){
                playerView.findViewById<LinearLayout>(R.id.llKeepWatchingDesign).visibility = View.VISIBLE
                playerView.findViewById<ImageButton>(R.id.exo_play).alpha = 0.0f
                playerView.findViewById<MaterialCardView>(R.id.seekBackBtn).alpha = 0.0f
                playerView.findViewById<MaterialCardView>(R.id.seekForwardBtn).alpha = 0.0f

            }else{
                playerView.findViewById<LinearLayout>(R.id.llKeepWatchingDesign).visibility = View.GONE
                playerView.findViewById<ImageButton>(R.id.exo_play).alpha = 1.0f
                playerView.findViewById<MaterialCardView>(R.id.seekBackBtn).alpha = 1.0f
                playerView.findViewById<MaterialCardView>(R.id.seekForwardBtn).alpha = 1.0f

            }
        }catch (e :Exception){
            playerView.findViewById<LinearLayout>(R.id.llKeepWatchingDesign).visibility = View.GONE
            playerView.findViewById<ImageButton>(R.id.exo_play).alpha = 1.0f
            playerView.findViewById<MaterialCardView>(R.id.seekBackBtn).alpha = 1.0f
            playerView.findViewById<MaterialCardView>(R.id.seekForwardBtn).alpha = 1.0f
        }


        // Live layout: hides bookmark, follow, skip and the time bar with its texts, and shows the
        // live label. INVISIBLE rather than GONE keeps the time bar's space in the layout.
        if (isLiveStream){
            playerView.findViewById<ImageButton>(R.id.imgBtnPlayerBookmark).visibility = View.GONE
            playerView.findViewById<ImageButton>(R.id.imgBtnPlayerFollow).visibility = View.GONE
            playerView.findViewById<TextView>(R.id.tvLiveText).visibility = View.VISIBLE
            playerView.findViewById<TextView>(R.id.exo_position).visibility = View.INVISIBLE
            playerView.findViewById<DefaultTimeBar>(R.id.exo_progress).visibility = View.INVISIBLE
            playerView.findViewById<TextView>(R.id.exo_duration).visibility = View.INVISIBLE
            playerView.findViewById<LinearLayout>(R.id.skipLayout).visibility = View.GONE

            // Clones the control layout's current constraints, then pins play/pause to the
            // bottom-end corner in place of its top and start anchors.
            val constraintSet = ConstraintSet()
            constraintSet.clone(playerView.findViewById<ConstraintLayout>(R.id.lytControlView))

            constraintSet.clear(R.id.exo_play_pause, TOP)
            constraintSet.clear(R.id.exo_play_pause, START)
            constraintSet.connect(R.id.exo_play_pause, BOTTOM, PARENT_ID, BOTTOM)
            constraintSet.connect(R.id.exo_play_pause, END, PARENT_ID, END)
            constraintSet.applyTo(playerView.findViewById(R.id.lytControlView))
        }
        //endregion

        lytPlayerViewContainer.addView(playerView)

        return playerView
    }

    private fun createFullscreenVideoDialog(): Dialog {
        // Fullscreen dialog on the platform's black no-title theme. Pressing back first moves the
        // player view back to the container, then lets the dialog's default back handling run.
        return object : Dialog(fragment.requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onBackPressed() {
                if (isVideoFullscreen) {
                    dismissFullscreenVideoDialog()
                }

                super.onBackPressed()
            }
        }
    }

    private fun initializePlayer() {
        // Rebuilds the parameters from the current ones, keeping any bitrate cap set through the
        // quality dialog.
        trackSelector.parameters = trackSelector.buildUponParameters().build()

        player = ExoPlayerUtil.createExoPlayer(fragment.requireContext(), trackSelector)

        playerView?.player = player

        // The source must be set before the media session is attached, and both before
        // playWhenReady is turned on.
        preparePlayer()
        setMediaSessionToPlayer()


            // Autoplay by default; the resume branch below may switch it back off.
            player.playWhenReady = true



        lastPlayWhenReadyValue = true

        // resume from the saved position
        fragment?.context?.let {
            PlayerView(it)
            try {

                // Example: currentPosition 90 seeks to 90,000 ms and pauses, leaving the start to
                // the keep-watching overlay.
                if (currentPosition!! > 0) {

                    playerView?.player?.seekTo((currentPosition!!*1000).toLong())
                    playerView?.player?.playWhenReady = false
                }
            }
            catch (e:Exception){

            }
        }
    }

    /**
     * Does nothing with the source when playerView is null; the screen is logged either way, and
     * live streams get a path prefix.
     */
    private fun preparePlayer() {

        playerView?.let {
            // Attaches the IMA loader to the current player before any source is built, which
            // matters after reinitializePlayer creates a new player.
            imaAdsLoader?.setPlayer(player)
            // The Fenbenix path runs at most once per set of the flag: Constant.liveStream is cleared
            // before building the client, so a later preparePlayer (for example from changeVideo)
            // takes the plain media source branch.
            if (Constant.fenbenixPlayer=="Açık" && Constant.liveStream && isLiveStream){
                Constant.liveStream = false

                // Builds the client from the player, its surface view, an AppConfig and
                // Constant.fenbenixSourceUrl, which must be non-null here.
                val appConfig = AppConfig("YOUR_APP_ID", "4.5.6")

                fenbenixClient = FenbenixClient.Builder()
                    .setPlayer(player)
                    .setPlayerSurface(playerView!!)
                    .setAppConfig(appConfig)

                    .setSourceUrl(Constant.fenbenixSourceUrl!!)
                    .setEventListener(object : GlobalEventCallback {

                        // An ad click opens its URL through an ACTION_VIEW intent started from the
                        // fragment.
                        override fun onFenbenixAdClick(currentAd: AdModel?, url: String?) {
                            super.onFenbenixAdClick(currentAd, url)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            fragment.startActivity(intent)
                        }
                    })
                    .build()
                // The player gets its source only when the client calls back with the resolved
                // source, so it stays unprepared until then.
                fenbenixClient?.start { fenbenixSource ->
                        val dataSourceFactory = DefaultDataSourceFactory(
                            fragment.requireContext(),
                            fenbenixSource.userAgent,
                            DefaultBandwidthMeter.Builder(fragment.requireContext()).build()
                        )

                        val mediaItem = MediaItem.Builder()
                            .setUri(Uri.parse(BackendOverride.rewrite(fenbenixSource.sourceUri.toString())))
                            .build()

                        val mediaSource = HlsMediaSource
                            .Factory(dataSourceFactory)
                            .createMediaSource(mediaItem)

                        // Prepares through the player's media-source overload with an HLS source
                        // built on the Fenbenix user agent; the IMA ads loader is not attached on
                        // this path.
                        player.prepare(mediaSource)

                    }
            }else{

                // The standard path, which ExoPlayerUtil builds with the ads loader and the player
                // view. It requires a non-null imaAdsLoader and videoId.
                val videoMediaSource = ExoPlayerUtil.createVideoMediaSource(
                    fragment.requireContext(), videoUrl,
                    imaAdsLoader!!, it, videoId!!
                )

                // setMediaSource replaces any earlier source, so changeVideo can reuse the same
                // player.
                player.setMediaSource(videoMediaSource)
                player.prepare()
            }
        }
        if (isLiveStream){
            fragment.logScreen("/canli-yayin"+currentVideo)
        }else{
            fragment.logScreen(currentVideo)
        }

    }

    private fun setMediaSessionToPlayer() {
        // Each call creates a new session under a fixed tag and activates it; the connector then
        // mirrors the player's state into it.
        mediaSession = MediaSessionCompat(fragment.requireContext(), "VideoPlayerMediaSessionTag")
        mediaSession.isActive = true

        mediaSessionConnector = MediaSessionConnector(mediaSession)
        mediaSessionConnector.setQueueNavigator(object : TimelineQueueNavigator(mediaSession) {
            // Reads videoTitle when the description is built, so a title set by changeVideo
            // appears once the navigator asks again.
            override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                return MediaDescriptionCompat.Builder()
                    .setDescription("")
                    .setTitle(videoTitle)
                    .build()
            }
        })

        mediaSessionConnector.setPlayer(player)
    }

    /**
     * Runs again from reinitializePlayer: view click listeners are replaced, and a new
     * Player.Listener is added to the new player.
     */
    private fun setListeners() {
        playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerBack)?.setOnClickListener { fragment.requireActivity().onBackPressed() }
        playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerBookmark)?.setOnClickListener {
            SmartLookLogger.savedVideo()
            // Flips the button's activated state, then passes the new state to the callback; it is
            // the same button that was clicked.
            playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerBookmark)?.isActivated = !(playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerBookmark)?.isActivated ?: false)
            videoBookmarkCallback?.invoke(it.isActivated)

            // With no logged-in user, fullscreen is left after the callback has been told.
            if(loggedInUser == null){
                dismissFullscreenVideoDialog()
            }
        }
        // The follow button is shown and wired only when content is present; each tap toggles it
        // and passes that content on.
        content?.let {
            playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerFollow)?.visibility = View.VISIBLE
            playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerFollow)?.setOnClickListener { view ->
                playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerFollow)?.isActivated = !(playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerFollow)?.isActivated ?: false)
                followContentCallback?.invoke(content!!)

                if(loggedInUser == null){
                    dismissFullscreenVideoDialog()
                }
            }
        }

        // Wires sharing only when shareUrl is set; url is the value at the time this runs.
        shareUrl?.let { url ->
            playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerShare)?.setOnClickListener {
                fragment.requireContext().shareUrl(url, videoTitle.toString())
            }
        }
        playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerFullscreen)?.setOnClickListener {
            if (isVideoFullscreen) {
                dismissFullscreenVideoDialog()
            } else {
                showFullscreenVideoDialog()
            }

        }
        playerView?.findViewById<ImageButton>(R.id.imgBtnPipMode)?.setOnClickListener { enterPIPMode() }
        // Opens a single-choice dialog over the fragment's alertThemeContext, which must be
        // non-null; a choice applies at once to the shared trackSelector.
        playerView?.findViewById<ImageButton>(R.id.imgBtnChangeQuality)?.setOnClickListener {

            val items = arrayOf<CharSequence>("Otomatik", "360p", "480p", "720p")

            val builder = MaterialAlertDialogBuilder(fragment.alertThemeContext!!, R.style.MaterialAlertDialog_Rounded)
            builder.setTitle("Kalite Seç")
            // The index maps to the labels: 0 is automatic with no forced bitrate, 1 to 3 cap the
            // video bitrate at 512 KiB/s, 1 MiB/s and 2 MiB/s and force the highest bitrate under
            // the cap. Automatic lifts a cap set earlier.
            builder.setSingleChoiceItems(items, qualitySelection) { dialog, which ->
                qualitySelection = which

                when (which) {
                    0 -> {
                        trackSelector.parameters = trackSelector.buildUponParameters()
                            .setMaxVideoBitrate(Int.MAX_VALUE)
                            .setForceHighestSupportedBitrate(false).build()

                    }
                    1 -> {
                        trackSelector.parameters = trackSelector.buildUponParameters()
                            .setMaxVideoBitrate(LO_BITRATE).setForceHighestSupportedBitrate(true).build()

                    }
                    2 -> {
                        trackSelector.parameters = trackSelector.buildUponParameters()
                            .setMaxVideoBitrate(MI_BITRATE).setForceHighestSupportedBitrate(true).build()

                    }
                    3 -> {
                        trackSelector.parameters = trackSelector.buildUponParameters()
                            .setMaxVideoBitrate(HI_BITRATE).setForceHighestSupportedBitrate(true).build()

                    }
                }

                dialog.dismiss()
            }

            builder.show()
        }


        // continue watching from the saved position
        playerView?.findViewById<FrameLayout?>(R.id.llKeepWatchin)?.setOnClickListener {
                    playerView
                        ?.findViewById<LinearLayout>(R.id.llKeepWatchingDesign)
                        ?.visibility = View.GONE

                        player.playWhenReady = true

                    playerView
                        ?.findViewById<ImageButton>(R.id.exo_play)
                        ?.alpha = 1.0f
                    playerView
                        ?.findViewById<MaterialCardView>(R.id.seekBackBtn)
                        ?.alpha = 1.0f
                    playerView
                        ?.findViewById<MaterialCardView>(R.id.seekForwardBtn)
                        ?.alpha = 1.0f
                }
        // watch again from the beginning

        playerView?.findViewById<MaterialCardView?>(R.id.tvReturnWatch)?.setOnClickListener {
            playerView
                ?.findViewById<LinearLayout>(R.id.llKeepWatchingDesign)
                ?.visibility = View.GONE

                player.seekTo(0)

            player.playWhenReady = true

            playerView
                ?.findViewById<ImageButton>(R.id.exo_play)
                ?.alpha = 1.0f
            playerView
                ?.findViewById<MaterialCardView>(R.id.seekBackBtn)
                ?.alpha = 1.0f
            playerView
                ?.findViewById<MaterialCardView>(R.id.seekForwardBtn)
                ?.alpha = 1.0f
        }
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)

                // The timer runs only for non-live videos outside ads. Example: duration 600,000
                // ms at position 120,000 ms starts a 480,000 ms countdown.
                if (!isLiveStream && !isAdsPlaying){
                    if (isPlaying) {
                        startTimer(player.duration - player.currentPosition)
                    } else {
                        timer?.cancel()
                    }
                }
            }
            override fun onPlayerError(error: PlaybackException) {
                // Only a live stream that fell behind its live window is rebuilt; every error
                // message is logged.
                if (isLiveStream && isBehindLiveWindow(error as ExoPlaybackException)) {
                    reinitializePlayer()
                }
                error.message?.let { logError(it) }

            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // STATE_READY clears a next-video overlay left on screen; STATE_ENDED logs the
                // "%100" event before the finished callback below.
                when (playbackState) {
                    Player.STATE_READY -> {
                        hideNextVideoLayout()
                    }
                    Player.STATE_ENDED -> {
                        logVms("%100")
                    }
                }

                // A live stream resumed from a pause seeks to 0, based on the false-to-true change
                // of playWhenReady.
                if (isLiveStream && !lastPlayWhenReadyValue && playWhenReady) {
                    player.seekTo(0L)
                }

                if (playbackState == Player.STATE_ENDED) {
                    videoFinishedCallback?.invoke()
                }

                lastPlayWhenReadyValue = playWhenReady
            }
        })
        // Seek by the player's configured increments.
        playerView?.findViewById<MaterialCardView>(R.id.seekForwardBtn)?.setOnClickListener {
            player.seekForward()
        }
        playerView?.findViewById<MaterialCardView>(R.id.seekBackBtn)?.setOnClickListener {
            player.seekBack()
        }
    }

    /**
     * Does nothing while playerView is null. Otherwise it forces landscape, swaps the back button
     * for the title, and moves the view into the dialog; the PiP button appears only where PiP is
     * supported.
     */
    fun showFullscreenVideoDialog() {

        playerView?.let {
            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerBack)?.visibility = View.GONE

            playerView?.findViewById<TextView>(R.id.tvPlayerTitle)?.visibility = View.VISIBLE
            // A view can have only one parent, so it must leave the container before the dialog
            // can take it.
            lytPlayerViewContainer.removeView(playerView)

            fullscreenVideoDialog.addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            fullscreenVideoDialog.show()

            isVideoFullscreen = true
            it.findViewById<ImageButton>(R.id.imgBtnPlayerFullscreen).isActivated = true

            if (checkSupportedPipMode())
                playerView?.findViewById<ImageButton>(R.id.imgBtnPipMode)?.visibility = View.VISIBLE

        }
    }

    /**
     * The reverse of showFullscreenVideoDialog: portrait, back button on, title and PiP off, and
     * the view moved from its current parent back into the container. Any exception is swallowed.
     */
    fun dismissFullscreenVideoDialog() {
        try {
            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerBack)?.visibility = View.VISIBLE
            playerView?.findViewById<TextView>(R.id.tvPlayerTitle)?.visibility = View.GONE
            playerView?.findViewById<ImageButton>(R.id.imgBtnPipMode)?.visibility = View.GONE
            (playerView?.parent as ViewGroup).removeView(playerView)

            lytPlayerViewContainer.addView(playerView)

            fullscreenVideoDialog.dismiss()

            isVideoFullscreen = false
            playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerFullscreen)?.isActivated = false
        } catch (e: Exception) {

        }
    }

    /**
     * Returns true only for a source error whose cause chain, starting at sourceException, holds a
     * BehindLiveWindowException; the loop ends at a null cause.
     */
    private fun isBehindLiveWindow(e: ExoPlaybackException?): Boolean {
        if (e == null || e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false
        }
        var cause: Throwable? = e.sourceException
        while (cause != null) {
            if (cause is BehindLiveWindowException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    /**
     * Releases the old player and builds a new one through the full setup path. The new player
     * keeps the shared trackSelector, and initializePlayer sets lastPlayWhenReadyValue back to
     * true.
     */
    private fun reinitializePlayer() {
        lastPlayWhenReadyValue = false
        player.release()
        initializePlayer()
        setListeners()
    }

    private fun listenOrientation() {
        // The first callback leaves fullscreen unless the device reads pitch in [-20, 20] and roll
        // in [-50, 10] degrees. Example: pitch 5 and roll -30 stay in fullscreen, while roll 15 or
        // missing readings leave it. The second callback enters fullscreen if it is not already
        // shown.
        OrientationListener(fragment, {
            if (isVideoFullscreen){
                if((pitch != null) && (roll != null)){
                  if (!(pitch!! >= -20.0 && pitch!! <= 20.0 && roll!! >= -50.0 && roll!! <= 10.0)){
                      dismissFullscreenVideoDialog()
                  }
                }else{
                    dismissFullscreenVideoDialog()
                }
            }
        }, {
            if (!isVideoFullscreen) showFullscreenVideoDialog()
        }).start()
    }

    private fun observeFragmentLifecycle() {
        // ON_PAUSE pauses playback unless the activity is in PiP, so video keeps playing in the
        // PiP window; ON_DESTROY releases everything.
        fragment.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                if (checkSupportedPipMode() && fragment.requireActivity().isInPictureInPictureMode) return@LifecycleEventObserver

                onPause()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy()
            }
        })
    }

    /**
     * Shows the next-video overlay and schedules a switch after nextVideoWaitingTime, with the
     * ring filling from 0 to 100 over the same time. A tap on the details switches at once, and
     * cancel stops the switch. Each call has its own handler and runnable, so only this call's
     * controls can remove its pending switch.
     */
    fun showNextVideoLayout(nextVideo: Video, videoFragment: VideoFragment) {
        val runnable = Runnable {
            hideNextVideoLayout()

            videoFragment.changeVideo(nextVideo)
            playerView?.findViewById<LinearLayout>(R.id.skipLayout)?.visibility = View.VISIBLE
        }

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(runnable, nextVideoWaitingTime)

        // Resets the ring to 0 without animation before the animator starts.
        playerView?.findViewById<CircularProgressIndicator>(R.id.progressIndicatorNextVideo)?.setProgressCompat(0, false)
        val animator = ValueAnimator.ofInt(0, 100).apply {
            duration = nextVideoWaitingTime
            addUpdateListener { animation ->
                playerView?.findViewById<CircularProgressIndicator>(R.id.progressIndicatorNextVideo)?.setProgressCompat(animation.animatedValue as Int, true)
            }
        }
        animator.start()

        playerView?.let {
            it.findViewById<ConstraintLayout>(R.id.lytControlView)?.setBackgroundColor(fragment.requireContext().getCompatColor(R.color.black60Opaque))
            // The thumbnail is the first image, or null when the list is empty.
            GlideApp.with(fragment).load(nextVideo.images.getOrNull(0)).into(it.findViewById<RoundedImageView>(R.id.imgNextVideoThumbnail))

            it.findViewById<TextView>(R.id.tvNextVideoTitle)?.text = nextVideo.title
            it.findViewById<TextView>(R.id.tvNextVideoContainerTitle)?.text = nextVideo.containerTitle
            it.findViewById<TextView>(R.id.tvNextVideoType)?.text = nextVideo.videoType.getLabel(fragment.requireContext())
        }

        playerView?.findViewById<LinearLayout>(R.id.lytNextVideoDetail)?.setOnClickListener {
            handler.removeCallbacks(runnable)

            runnable.run()
        }
        playerView?.findViewById<TextView>(R.id.tvCancelNextVideo)?.setOnClickListener {
            // Freezes the animation, shows the ring full and drops the pending switch; the overlay
            // stays up until the player next reaches STATE_READY.
            animator.pause()
            playerView?.findViewById<CircularProgressIndicator>(R.id.progressIndicatorNextVideo)?.setProgressCompat(100, false)
            handler.removeCallbacks(runnable)
        }
        playerView?.findViewById<LinearLayout>(R.id.lytNextVideo)?.visibility = View.VISIBLE
        playerView?.findViewById<LinearLayout>(R.id.skipLayout)?.visibility = View.GONE

        // Play and pause are faded out behind the overlay; hideNextVideoLayout restores them.
        playerView?.findViewById<ImageButton>(R.id.exo_play)?.alpha = 0f
        playerView?.findViewById<ImageButton>(R.id.exo_pause)?.alpha = 0f
    }

    /**
     * Acts only while the overlay is visible: it hides it, restores the play and pause alpha and
     * sets the control background back to black30Opaque. Exceptions are swallowed.
     */
    private fun hideNextVideoLayout() {
        try {
            if (playerView?.findViewById<LinearLayout>(R.id.lytNextVideo)?.visibility == View.VISIBLE) {
                playerView?.findViewById<LinearLayout>(R.id.lytNextVideo)?.visibility = View.GONE

                playerView?.findViewById<ImageButton>(R.id.exo_play)?.alpha = 1f
                playerView?.findViewById<ImageButton>(R.id.exo_pause)?.alpha = 1f

                playerView?.findViewById<ConstraintLayout>(R.id.lytControlView)?.setBackgroundColor(fragment.requireContext().getCompatColor(R.color.black30Opaque))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Switches the existing player to a new video. It stores the new fields, rebuilds the IMA
     * loader, logs "started", sets the bookmark and follow states, and prepares the new source. It
     * then resets the ad and event state and autoplays from the start without the resume overlay.
     * The rebuilt ad listener does not register or unregister friendly obstructions.
     */
    fun changeVideo(videoUrl: String?, videoTitle: String? = null, shareUrl: String? = null, videoId: String? = null, isVideoBookmarked: Boolean = false, isContentFollowed: Boolean =false, currentVideo: String?, context: Context) {
        this.videoUrl = videoUrl
        this.videoTitle = videoTitle
        this.shareUrl = shareUrl
        this.videoId = videoId

        // The old loader is detached and released before its replacement is built; preparePlayer
        // attaches the new one to the player.
        imaAdsLoader?.setPlayer(null)
        imaAdsLoader?.release()
        imaAdsLoader = ImaAdsLoader.Builder(context)
            .setAdEventListener { adEvent ->
                if (!isLiveStream){

                    if (adEvent.type == AdEvent.AdEventType.STARTED) {
                        isAdsPlaying = true

                        timer?.cancel()
                    } else if (adEvent.type == AdEvent.AdEventType.COMPLETED) {
                        isAdsPlaying = false
                    } else if (adEvent.type == AdEvent.AdEventType.AD_PROGRESS) {
                        timer?.cancel()
                    }
                }
            }
            .build()
        this.currentVideo = currentVideo

        logVms("started")
        bookmarkVideo(isVideoBookmarked)
        followContent(isContentFollowed)
        // Must run after the fields above are updated, because it reads videoUrl, videoId and
        // currentVideo.
        preparePlayer()

        lastEventAction = ""
        isAdsPlaying = false

        playerView
            ?.findViewById<LinearLayout>(R.id.llKeepWatchingDesign)
            ?.visibility = View.GONE

        player.playWhenReady = true

        playerView
            ?.findViewById<ImageButton>(R.id.exo_play)
            ?.alpha = 1.0f
        playerView
            ?.findViewById<MaterialCardView>(R.id.seekBackBtn)
            ?.alpha = 1.0f
        playerView
            ?.findViewById<MaterialCardView>(R.id.seekForwardBtn)
            ?.alpha = 1.0f
    }

    // Counts down the remaining playback time of the current video.
    private fun startTimer(time: Long) {
        // Ticks every second and sends the 25/50/75 % events; it is cancelled when ads start or
        // playback stops.
        timer = VideoProgressTimer(time, this).apply {
            start()
        }
    }

    /**
     * Sends the event with the current video's fields; null title, share URL and id are sent as
     * empty strings, and without a videoId the embed URL is empty too.
     */
    internal fun logVms(eventAction: String) {
        val embedUrl = if (videoId != null) {
            "https://www.tvchannel.example/embed/$videoId"
        } else ""

        GtmManager.logVms(fragment.requireContext(),
            embedUrl,
            shareUrl ?: "",
            videoTitle ?: "",
            videoId ?: "",
            eventAction)
    }

    /**
     * Only pauses; nothing here resumes on ON_RESUME.
     */
    private fun onPause() {
        player.playWhenReady = false
    }

    /**
     * Releases in order: the live ad client, the IMA link, the player, then the session, and
     * finally the sensor listener. After this the manager cannot play again.
     */
    private fun onDestroy() {
        fenbenixClient?.release()
        imaAdsLoader?.setPlayer(null)
        player.release()
        mediaSession.isActive = false
        mediaSessionConnector.setPlayer(null)
        sensorManager?.unregisterListener(sensorEventListener)
    }

    /**
     * Sets only the button's visual state; the bookmark callback is not invoked.
     */
    fun bookmarkVideo(bookmarked: Boolean) {
        playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerBookmark)?.isActivated = bookmarked
    }
    /**
     * Sets only the button's visual state; the follow callback is not invoked.
     */
    fun followContent(follow: Boolean) {
        playerView?.findViewById<ImageButton>(R.id.imgBtnPlayerFollow)?.isActivated = follow
    }

    /**
     * Sets callback function to notify video has finished playing.
     */
    fun setVideoFinishedCallback(videoFinishedCallback: () -> Unit) {
        this.videoFinishedCallback = videoFinishedCallback
    }

    fun setVideoBookmarkCallback(videoBookmarkCallback: (Boolean) -> Unit) {
        this.videoBookmarkCallback = videoBookmarkCallback
    }
    fun setFollowContentCallback(followContentCallback: (Content) -> Unit) {
        this.followContentCallback = followContentCallback
    }

    /**
     * Registers the control layout as NOT_VISIBLE and the play, pause, fullscreen, seek, time bar
     * and next-video views as VIDEO_CONTROLS obstructions. Requires a non-null playerView and runs
     * on each ad STARTED.
     */
    private fun initOpenMeasurement() {
        val sdkFactory = ImaSdkFactory.getInstance()
        val controlsView = playerView!!.findViewById<ConstraintLayout>(R.id.lytControlView)

        val controlsViewFriendlyObstruction = sdkFactory.createFriendlyObstruction(controlsView, FriendlyObstructionPurpose.NOT_VISIBLE, null)
        val btnPlay = playerView!!.findViewById<ImageButton>(R.id.exo_play)

        val playViewFriendlyObstruction = sdkFactory.createFriendlyObstruction(btnPlay, FriendlyObstructionPurpose.VIDEO_CONTROLS, null)
        val btnPause = playerView!!.findViewById<ImageButton>(R.id.exo_pause)

        val pauseViewFriendlyObstruction = sdkFactory.createFriendlyObstruction(btnPause, FriendlyObstructionPurpose.VIDEO_CONTROLS, null)
        val btnFullscreen = playerView!!.findViewById<ImageButton>(R.id.imgBtnPlayerFullscreen)

        val fullscreenViewFriendlyObstruction = sdkFactory.createFriendlyObstruction(btnFullscreen, FriendlyObstructionPurpose.VIDEO_CONTROLS, null)
        val btnSeekback = playerView!!.findViewById<MaterialCardView>(R.id.seekBackBtn)

        val seekbackFriendlyObstruction = sdkFactory.createFriendlyObstruction(btnSeekback, FriendlyObstructionPurpose.VIDEO_CONTROLS, null)
        val btnSeekForward = playerView!!.findViewById<MaterialCardView>(R.id.seekForwardBtn)

        val seekForwardFriendlyObstruction = sdkFactory.createFriendlyObstruction(btnSeekForward, FriendlyObstructionPurpose.VIDEO_CONTROLS, null)
        val timeBar = playerView!!.findViewById<DefaultTimeBar>(R.id.exo_progress)

        val timeBarFriendlyObstruction = sdkFactory.createFriendlyObstruction(timeBar, FriendlyObstructionPurpose.VIDEO_CONTROLS, null)
        val nextVideoLayout = playerView!!.findViewById<LinearLayout>(R.id.lytNextVideoDetail)

        val nextVideoLayoutFriendlyObstruction = sdkFactory.createFriendlyObstruction(nextVideoLayout, FriendlyObstructionPurpose.VIDEO_CONTROLS, null)

        imaAdsLoader?.adDisplayContainer?.registerFriendlyObstruction(controlsViewFriendlyObstruction)
        imaAdsLoader?.adDisplayContainer?.registerFriendlyObstruction(playViewFriendlyObstruction)
        imaAdsLoader?.adDisplayContainer?.registerFriendlyObstruction(pauseViewFriendlyObstruction)
        imaAdsLoader?.adDisplayContainer?.registerFriendlyObstruction(fullscreenViewFriendlyObstruction)
        imaAdsLoader?.adDisplayContainer?.registerFriendlyObstruction(seekbackFriendlyObstruction)
        imaAdsLoader?.adDisplayContainer?.registerFriendlyObstruction(seekForwardFriendlyObstruction)
        imaAdsLoader?.adDisplayContainer?.registerFriendlyObstruction(timeBarFriendlyObstruction)
        imaAdsLoader?.adDisplayContainer?.registerFriendlyObstruction(nextVideoLayoutFriendlyObstruction)
    }

    private fun initSensor() {

        // The latest readings are kept in local variables captured by the listener. Orientation is
        // computed on every event once both sensors have reported.
        sensorManager!!.also { sensorManager ->
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.also {
                sensorAcc = it
            }

            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.also {
                sensorMgn = it
            }
            var floatGravity: FloatArray? = null
            var floatGeoMag: FloatArray? = null

            sensorEventListener = object : SensorEventListener {
                // Buffers reused on every event: a 3x3 rotation matrix, the inclination matrix,
                // and azimuth, pitch and roll in radians.
                private val rotation = FloatArray(9)
                private val inclination = FloatArray(9)
                private val orientation = FloatArray(3)

                override fun onSensorChanged(event: SensorEvent) {
                    if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                        floatGravity = event.values
                    }

                    if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD)
                        floatGeoMag = event.values

                    // Orientation can only be computed once both sensors have reported.
                    val gravity = floatGravity ?: return
                    val geoMag = floatGeoMag ?: return

                    // When this returns false, pitch and roll keep their previous values.
                    val success = SensorManager.getRotationMatrix(rotation, inclination, gravity, geoMag)

                    if (success) {
                        SensorManager.getOrientation(rotation, orientation)
                        // Index 1 is pitch and index 2 is roll. Example: 0.5236 rad becomes 30.0
                        // degrees, which is outside the fullscreen pitch range.
                        pitch= Math.toDegrees(orientation[1].toDouble()).round(2)
                        roll = Math.toDegrees(orientation[2].toDouble()).round(2)

                    }
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                }

            }


            // Registers the single listener for each sensor present; a registration failure is
            // only logged.
            try {
                if (sensorAcc != null) {
                    sensorManager.registerListener(sensorEventListener, sensorAcc, SensorManager.SENSOR_DELAY_NORMAL,SensorManager.SENSOR_DELAY_UI)
                }
                if (sensorMgn != null) {
                    sensorManager.registerListener(sensorEventListener, sensorMgn, SensorManager.SENSOR_DELAY_NORMAL,SensorManager.SENSOR_DELAY_UI)
                }
            }catch (e : Exception){
                logError(e.message)
            }
        }

    }

    /**
     * Multiplies by 10^decimals, rounds to a whole number, and divides back. Example: 12.3456 with
     * 2 gives 1234.56, which rounds to 1235.0 and becomes 12.35.
     */
    fun Double.round(decimals: Int): Double {
        var multiplier = 1.0
        repeat(decimals) { multiplier *= 10 }
        return round(this * multiplier) / multiplier
    }


    /**
     * Enters PiP only where checkSupportedPipMode allows it. From Android O it passes default
     * PictureInPictureParams, and before that it uses the no-argument call.
     */
    private fun enterPIPMode() {
        if (checkSupportedPipMode()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val pipBuilder = PictureInPictureParams.Builder()
                    fragment.requireActivity().enterPictureInPictureMode(pipBuilder.build())
                } else {
                    fragment.requireActivity().enterPictureInPictureMode()
                }
            } catch (e: Exception) {
                // entering pip mode failed, hide the pip button.
                playerView?.findViewById<ImageButton>(R.id.imgBtnPipMode)?.visibility = View.GONE
            }

        }
    }

    /**
     * True only on Android N or later on a device that reports the picture-in-picture system
     * feature.
     */
    fun checkSupportedPipMode(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && fragment.requireContext().packageManager
            .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }

}
