/*
 * Builds the video playback pieces for a screen: an ExoPlayer with fixed seek steps and media
 * audio attributes, an HLS media source that may be wrapped for IMA ads, and a media session bound
 * to the player. The caller creates the player and track selector, feeds the source from
 * createVideoMediaSource to that player, then attaches a session through setMediaSessionToPlayer.
 * The helpers share no state between calls.
 */
package selsano.view.util

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util

import selsano.view.BuildConfig
import selsano.view.data.remote.BackendOverride

object ExoPlayerUtil {
    /**
     * Returns a 16:9 height for the full screen width, since 0.5625 is 9/16; a 1080 px wide
     * display gives 607.5, truncated to 607.
     */
    fun getStandardVideoPlayerHeight(context: Context): Int =
        (context.resources.displayMetrics.widthPixels * 0.5625f).toInt()

    fun createExoPlayer(context: Context, defaultTrackSelector: DefaultTrackSelector): ExoPlayer {
        val exoPlayer: ExoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(defaultTrackSelector)
            .setSeekForwardIncrementMs(10 * 10 * 100L)
            .setSeekBackIncrementMs(10 * 10 * 100L)
            .build()

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_UNKNOWN)
            .build()

        // Passing true lets ExoPlayer request and give up audio focus itself, based on these
        // attributes.
        exoPlayer.setAudioAttributes(audioAttributes, true)
        return exoPlayer
    }


    fun createVideoMediaSource(
        context: Context,
        videoUrl: String?,
        imaAdsLoader: ImaAdsLoader,
        playerView: PlayerView,
        videoId: String
    ): MediaSource {
        val userAgent = Util.getUserAgent(context, context.applicationInfo.packageName)
        // HTTP requests carry the app's user agent, give up after 8 seconds on connect or read,
        // and follow redirects that switch between http and https.
        val httpDataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setTransferListener(null)
            .setConnectTimeoutMs(8000)
            .setReadTimeoutMs(8000)
            .setAllowCrossProtocolRedirects(true)
        // Wrapping the HTTP factory in DefaultDataSource lets the same source also read
        // non-network URIs such as local files.
        val defaultDataSourceFactory: DataSource.Factory =
            DefaultDataSource.Factory(context, httpDataSourceFactory)

        // The raw URL goes through BackendOverride.rewrite before parsing, and the result is the
        // item's only URI.
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(BackendOverride.rewrite(videoUrl)))
            .build()


        val hlsMediaSourceFactory = HlsMediaSource.Factory(defaultDataSourceFactory)

        val hlsSource = hlsMediaSourceFactory.createMediaSource(mediaItem)

        // The ad tag is built before the SHOW_ADS check, so AdUtils.getVideoAdUrl must return
        // non-null on every call or the !! throws, even when ads are off.
        val adTag = DataSpec.Builder()
            .setUri(AdUtils.getVideoAdUrl(videoId)!!)
            .build()
        return if (BuildConfig.SHOW_ADS) {
            // The HLS content plays inside the ads source: the same HLS factory builds the ad
            // media, the IMA loader requests ads from the tag, and the player view hosts the ad
            // overlay.
            AdsMediaSource(
                hlsSource,
                adTag,
                0,
                hlsMediaSourceFactory,
                imaAdsLoader,
                playerView
            )
        } else {
            hlsSource
        }


    }

    fun setMediaSessionToPlayer(
        player: ExoPlayer,
        context: Context,
        mediaTitle: String? = null,
        mediaDescription: String? = null
    ): MediaSessionCompat {
        // The session is marked active at once so system media controls can reach it once the
        // connector has the player.
        val mediaSession = MediaSessionCompat(context, "VideoPlayerMediaSessionTag")
        mediaSession.apply {
            isActive = true
        }
        MediaSessionConnector(mediaSession).apply {
            // Every window index gets the same title and description, so a timeline with several
            // items shows the same metadata for each.
            setQueueNavigator(object : TimelineQueueNavigator(mediaSession) {
                override fun getMediaDescription(
                    player: Player,
                    windowIndex: Int
                ): MediaDescriptionCompat = MediaDescriptionCompat.Builder()
                    .setDescription(mediaDescription)
                    .setTitle(mediaTitle)
                    .build()
            })
            setPlayer(player)
        }
        return mediaSession
    }
}
