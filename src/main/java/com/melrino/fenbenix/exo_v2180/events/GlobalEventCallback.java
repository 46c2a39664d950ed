/*
 * Declares the click hook the host implements; GlobalEventListener calls it with the ad and the
 * click URL.
 */
package com.melrino.fenbenix.exo_v2180.events;

import androidx.annotation.Nullable;

import com.melrino.fenbenix.exo_v2180.models.AdModel;

/** The host's hooks into the client's events; each does nothing unless overridden. */
public interface GlobalEventCallback {
    default void onFenbenixAdClick(@Nullable AdModel currentAd, @Nullable String url) {
    }
}
