/*
 * Wraps an ExoPlayer Player as the core's FenbenixPlayer. addListener registers one ExoPlayer
 * listener per core listener and relays its callbacks in the core's terms. setVolume and
 * getCurrentPosition go straight to the player. Instances come only from the nested Factory,
 * because the constructor is private.
 */
package com.melrino.fenbenix.exo_v2180.player;

import androidx.annotation.NonNull;

import com.fenbenix.core.player.FenbenixPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

/** The host's ExoPlayer as the core's player: its callbacks passed on in the core's terms. */
public class ExoFenbenixPlayer implements FenbenixPlayer {
    private final Player player;

    private ExoFenbenixPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public void addListener(Listener listener) {
        // Each call adds a fresh ExoPlayer listener, so adding the same core listener twice relays
        // every event to it twice.
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                listener.onIsPlayingChanged(isPlaying);
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                listener.onPlayerError(error);
            }

            @Override
            public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
                // The core wants the manifest together with the timeline, so the manifest is read
                // from the player at the moment of the change.
                listener.onTimelineChanged(timeline, player.getCurrentManifest(), reason);
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                listener.onLoadingChanged(isLoading);
            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
                // Every discontinuity is relayed with its reason, and a seek also produces
                // onSeekProcessed right after it. For example, a user seek gives
                // onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK) followed by onSeekProcessed,
                // while an automatic transition gives only the first call.
                listener.onPositionDiscontinuity(reason);
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    listener.onSeekProcessed();
                }
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                listener.onSurfaceSizeChanged(width, height);
            }

            @Override
            public void onVolumeChanged(float volume) {
                listener.onVolumeChanged(volume);
            }
        });
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /**
     * Holds the player so the wrapper can be created later. Each create call returns a new wrapper
     * around the same player.
     */
    public static class Factory {
        private final Player player;

        public Factory(Player player) {
            this.player = player;
        }

        public ExoFenbenixPlayer create() {
            return new ExoFenbenixPlayer(player);
        }
    }
}
