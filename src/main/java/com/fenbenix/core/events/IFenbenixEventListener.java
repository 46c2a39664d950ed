package com.fenbenix.core.events;

/** Listens to the core's events; a click on the ad carries the ad's click-through URL. */
public interface IFenbenixEventListener {
    void onFenbenixAdClick(String clickUrl);
}
