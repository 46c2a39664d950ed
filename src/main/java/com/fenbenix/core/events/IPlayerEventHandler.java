/*
 * The inbound side of the ad manager. The poller calls checkAds, and the player adapter reports
 * playlist date ranges, clicks, player state changes and playback time. The adapter's events carry
 * epochs, in ms, on the stream's clock.
 */
package com.fenbenix.core.events;

import com.fenbenix.core.data.FenbenixAd;

/** What the player adapter and the poller report to the ad manager; epochs are stream times in ms. */
public interface IPlayerEventHandler {
    /** Asks the ad endpoint for the session's coming ads. */
    void checkAds(String sessionId);

    void adReceived(FenbenixAd ad);

    /** One #EXT-X-DATERANGE line of the playlist. */
    void onDateMeta(String tagLine);

    /** Returns the click-through URL of the ad clicked at epoch, or null. */
    String onClick(long epoch);

    void onPause(long epoch);

    void onResume(long epoch);

    void onMute(long epoch);

    void onUnMute(long epoch);

    void onVolumeChanged(long epoch);

    void onFullScreen(long epoch);

    void onExitFullScreen(long epoch);

    void timeChanged(long epoch);
}
