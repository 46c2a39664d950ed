package com.melrino.fenbenix.exo_v2180.events;

import androidx.annotation.Nullable;

import com.fenbenix.core.events.IFenbenixEventListener;
import com.melrino.fenbenix.exo_v2180.models.AdModel;

/** Passes the core's events on to the host's callback, if it gave one. */
public class GlobalEventListener implements IFenbenixEventListener {
    @Nullable private final GlobalEventCallback callback;

    public GlobalEventListener(@Nullable GlobalEventCallback callback) {
        this.callback = callback;
    }

    /** A click without a click-through URL has nowhere to go, so it is not passed on. */
    @Override
    public void onFenbenixAdClick(String clickUrl) {
        if (callback != null && clickUrl != null) callback.onFenbenixAdClick(new AdModel(clickUrl), clickUrl);
    }
}
