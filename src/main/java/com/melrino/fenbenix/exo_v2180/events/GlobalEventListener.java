/*
 * Adapts the core's event listener interface to the host's single click hook. Only ad clicks that
 * carry a URL reach the GlobalEventCallback, each wrapped as an AdModel built from the ad's
 * click-through. The received, time, in, progress and out events are accepted and ignored.
 */
package com.melrino.fenbenix.exo_v2180.events;

import androidx.annotation.Nullable;

import com.fenbenix.core.events.FenbenixAdEventModel;
import com.fenbenix.core.events.IFenbenixEventListener;
import com.melrino.fenbenix.exo_v2180.models.AdModel;

/** Passes the core's events on to the host's callback, if it gave one; the callback takes the clicks. */
public class GlobalEventListener implements IFenbenixEventListener {
    /**
     * Null when the host gave no callback, and every event is then dropped.
     */
    @Nullable private final GlobalEventCallback callback;

    public GlobalEventListener(@Nullable GlobalEventCallback callback) {
        this.callback = callback;
    }

    /** A click without a click-through URL has nowhere to go, so it is not passed on. */
    @Override
    public void onFenbenixAdClick(FenbenixAdEventModel event, String clickUrl) {
        // A new AdModel is built for each click from the core ad's click-through, and the event's
        // clickUrl is passed alongside it as a separate argument.
        if (callback != null && clickUrl != null) callback.onFenbenixAdClick(new AdModel(event.getAd().getClickThrough()), clickUrl);
    }

    @Override
    public void onFenbenixAdReceived(FenbenixAdEventModel event) {
    }

    @Override
    public void onTimeChanged(long epoch) {
    }

    @Override
    public void onFenbenixAdIn(FenbenixAdEventModel event) {
    }

    @Override
    public void onFenbenixAdProgress(FenbenixAdEventModel event) {
    }

    @Override
    public void onFenbenixAdOut(FenbenixAdEventModel event) {
    }
}
