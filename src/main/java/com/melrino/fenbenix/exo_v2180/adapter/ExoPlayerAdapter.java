/*
 * Turns player callbacks into Fenbenix core events, with every reported time put on one timeline:
 * the HLS playlist's start time plus the player's position. The constructor subscribes to the
 * player, sets volume to full and starts a 500 ms loop that reports time until release(). The
 * first timeline change signals readiness once and takes a first fullscreen reading. Each timeline
 * change then recomputes the time offset and forwards the playlist's date-range tags. Fullscreen
 * and mute are tracked as flags, so they only report when the state flips.
 */
package com.melrino.fenbenix.exo_v2180.adapter;

import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenbenix.core.Fenbenix;
import com.fenbenix.core.adapter.IPlayerAdapter;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.events.IPlayerEventHandler;
import com.fenbenix.core.player.FenbenixPlayer;
import com.melrino.fenbenix.exo_v2180.models.SurfaceOrientation;
import com.melrino.fenbenix.exo_v2180.player.IPlayerEvent;
import com.google.android.exoplayer2.source.hls.HlsManifest;

import java.util.List;

public class ExoPlayerAdapter implements IPlayerAdapter, FenbenixPlayer.Listener {

    /**
     * Null until setPlayerEventHandler() is called, and every forward checks it, so events that
     * come before then are dropped.
     */
    private IPlayerEventHandler eventHandler;
    private final PlayerProvider playerProvider;
    private boolean muted = false;
    private boolean fullScreen = false;
    /**
     * Makes sure onReady and the first fullscreen reading happen on the first timeline change
     * only.
     */
    private boolean isFirst = true;
    private final IPlayerEvent event;

    //Offset
    private long startEpoch = 0;

    private final String source;

    public ExoPlayerAdapter(@NonNull PlayerProvider playerProvider, @NonNull IPlayerEvent event, @NonNull String source) {
        this.playerProvider = playerProvider;
        this.event = event;
        this.source = source;

        Fenbenix.logger.log("Fenbenix: ExoPlayerAdapter");

        // From here the adapter gets playing, volume, surface-size and timeline callbacks from the
        // wrapped player.
        this.playerProvider.getPlayer().addListener(this);
        this.playerProvider.getPlayer().setVolume(1f);

        // A 500 ms polling loop that reschedules itself until release().
        handlerDuration.postDelayed(new Runnable() {
            @Override
            public void run() {
                onTimeUpdated();
                handlerDuration.postDelayed(this, 500);
            }
        }, 500);
    }

    /**
     * Field initializers run before the constructor body, so this is set by the time the loop is
     * posted. The no-argument Handler binds to the constructing thread's Looper, so the adapter
     * must be built on a thread that has one.
     */
    private final Handler handlerDuration = new Handler();

    /** Stops the polling loop, so the adapter of a released session no longer ticks or stays alive. */
    public void release() {
        handlerDuration.removeCallbacksAndMessages(null);
    }

    private void onTimeUpdated() {
        long currentTime = getCurrentTime();

        // At position zero with no HLS offset the time is 0, so no time update is sent before
        // playback has moved.
        if (currentTime > 0 && eventHandler != null) {
            eventHandler.timeChanged(currentTime);
        }
    }

    private void onClick() {
        if (eventHandler != null) {
            eventHandler.onClick(getCurrentTime());
        }
    }

    private void onPlay() {
        if (eventHandler != null) {
            eventHandler.onResume(getCurrentTime());
        }
    }

    private void onPause() {
        if (eventHandler != null) {
            eventHandler.onPause(getCurrentTime());
        }
    }

    private void onVolumeChanged() {
        if (eventHandler != null) {
            eventHandler.onVolumeChanged(getCurrentTime());
        }
    }

    private void onMute() {
        if (eventHandler != null) {
            eventHandler.onMute(getCurrentTime());
        }
    }

    private void onUnMute() {
        if (eventHandler != null) {
            eventHandler.onUnMute(getCurrentTime());
        }
    }

    private void onFullscreen() {
        if (eventHandler != null) {
            eventHandler.onFullScreen(getCurrentTime());
        }
    }

    private void onExitFullscreen() {
        if (eventHandler != null) {
            eventHandler.onExitFullScreen(getCurrentTime());
        }
    }

    @Override
    public void setPlayerEventHandler(@NonNull IPlayerEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public long getCurrentTime() {
        // For example, a playlist start of 5000 ms and a position of 2000 ms give 7000; for a
        // manifest that is not HLS the offset is 0 and this is just the position.
        return startEpoch + playerProvider.getPlayer().getCurrentPosition();
    }

    @Override
    public void onSeekProcessed() {
        Log.d("SeekProcess", "TRUE");
    }

    /**
     * A single flag becomes two events: true reports resume, false reports pause, each with the
     * current time.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            onPlay();
        } else {
            onPause();
        }
    }

    @Override
    public void onPlayerError(Exception e) {
        Fenbenix.logger.error("Player Error: " + e.getMessage());
    }

    @Override
    public void onTimelineChanged(Object timeline, Object manifest, int reason) {
        if (playerProvider != null && playerProvider.getPlayer() != null) {
            if (isFirst) {
                Fenbenix.logger.log("Fenbenix: readyCallback");
                isFirst = false;
                // The ready callback gets the source string given at construction, and only once,
                // because isFirst is cleared first.
                event.onReady(source);

                if (playerProvider.getPlayerView() != null) {
                    // Only sets the starting state without raising an event, so
                    // onSurfaceSizeChanged() later reports only real changes from it.
                    fullScreen = checkFullscreenStatus(playerProvider.getPlayerView().getWidth(), playerProvider.getPlayerView().getHeight());
                }
            }

            // Recomputed on every timeline change, so a changed playlist start time moves all
            // times reported after it.
            startEpoch = getStartEpoch(manifest);

            HlsManifest manifestHLS = null;
            if (manifest instanceof HlsManifest) {
                // Only HLS manifests are read here; any other manifest type is ignored.
                manifestHLS = (HlsManifest) manifest;
            }

            if (manifestHLS != null) {
                List<String> hlsTags = manifestHLS.mediaPlaylist.tags;

                // Each call passes on every #EXT-X-DATERANGE tag in the current media playlist, so
                // a tag that stays in the playlist is forwarded again on each later timeline
                // change.
                for (int i = 0; i < hlsTags.size(); i++) {
                    if (hlsTags.get(i).startsWith("#EXT-X-DATERANGE")) {
                        if (eventHandler != null) {
                            eventHandler.onDateMeta(hlsTags.get(i));
                        }
                    }
                }
            }
        }
    }

    private long getStartEpoch(Object manifest) {
        HlsManifest manifestHLS = null;
        if (manifest instanceof HlsManifest) {
            manifestHLS = (HlsManifest) manifest;
        }

        long dateMillis = 0;
        if (manifestHLS != null) {
            // Converts microseconds to milliseconds by integer division, for example 5,000,000 µs
            // gives 5000 ms.
            dateMillis = manifestHLS.mediaPlaylist.startTimeUs / 1000;
        }

        return dateMillis;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    // The surface counts as fullscreen when it covers the whole display in its own orientation.
    private boolean checkFullscreenStatus(int width, int height) {
        SurfaceOrientation sourceOrientation;

        if (width > height) {
            sourceOrientation = SurfaceOrientation.LANDSCAPE;
        } else if (width < height) {
            sourceOrientation = SurfaceOrientation.PORTAIT;
        } else {
            sourceOrientation = SurfaceOrientation.SQUARE;
        }

        int surfaceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int surfaceHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        // When the view and the display are in different orientations, the display's sides are
        // swapped before comparing. For example, a 1920x1080 view against a 1080x1920 display
        // checks 1920 ≥ 1920 and 1080 ≥ 1080, which is true.
        switch (sourceOrientation) {
            case LANDSCAPE:
                if (surfaceWidth > surfaceHeight) {
                    if (width >= surfaceWidth && height >= surfaceHeight) {
                        return true;
                    }
                } else if (surfaceWidth < surfaceHeight) {
                    if (width >= surfaceHeight && height >= surfaceWidth) {
                        return true;
                    }
                } else {
                    if (width >= surfaceWidth && height >= surfaceHeight) {
                        return true;
                    }
                }
                break;
            case PORTAIT:
                if (surfaceHeight > surfaceWidth) {
                    if (width >= surfaceWidth && height >= surfaceHeight) {
                        return true;
                    }
                } else if (surfaceHeight < surfaceWidth) {
                    if (width >= surfaceHeight && height >= surfaceWidth) {
                        return true;
                    }
                } else {
                    if (width >= surfaceWidth && height >= surfaceHeight) {
                        return true;
                    }
                }
                break;
            case SQUARE:
                if (width >= surfaceWidth && height >= surfaceHeight) {
                    return true;
                }
                break;
        }

        return false;
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        // Fires only on a change of state: a second fullscreen-sized change while fullScreen is
        // already true returns without an event.
        if (checkFullscreenStatus(width, height)) {
            if (fullScreen) {
                return;
            }

            fullScreen = true;
            onFullscreen();
        } else {
            if (!fullScreen) {
                return;
            }

            fullScreen = false;
            onExitFullscreen();
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        // Zero always reports mute, even when already muted. The first nonzero value after that
        // reports unmute, and any other change reports a volume change. For example, 0.5 then 0
        // gives mute, 0 then 0.3 gives unmute, and 0.3 then 0.6 gives a volume change.
        if (volume == 0) {
            onMute();
            muted = true;
        } else if (muted && volume > 0) {
            onUnMute();
            muted = false;
        } else {
            onVolumeChanged();
        }
    }
}
