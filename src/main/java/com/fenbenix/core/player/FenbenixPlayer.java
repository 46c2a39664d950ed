/*
 * The host player's surface for the platform adapter: listener registration, volume, position and
 * the state changes the adapter turns into ad events.
 */
package com.fenbenix.core.player;

/** The host's player as the platform adapter drives and hears it. */
public interface FenbenixPlayer {
    void addListener(Listener listener);

    void setVolume(float volume);

    /** The position in the current window, in ms. */
    long getCurrentPosition();

    /** The player's state changes the adapter turns into ad events. */
    interface Listener {
        void onSeekProcessed();

        void onIsPlayingChanged(boolean isPlaying);

        void onPlayerError(Exception e);

        /** manifest is the player's current manifest (an HLS manifest for the live stream). */
        void onTimelineChanged(Object timeline, Object manifest, int reason);

        void onLoadingChanged(boolean isLoading);

        void onPositionDiscontinuity(int reason);

        void onSurfaceSizeChanged(int width, int height);

        void onVolumeChanged(float volume);
    }
}
