/*
 * The callbacks the core delivers: ad arrival, entry, progress, exit, clicks and time ticks.
 */
package com.fenbenix.core.events;

/** Listens to the core's events; a click on the ad carries the ad's click-through URL. */
public interface IFenbenixEventListener {
    void onFenbenixAdReceived(FenbenixAdEventModel event);

    void onFenbenixAdClick(FenbenixAdEventModel event, String clickUrl);

    void onTimeChanged(long epoch);

    void onFenbenixAdIn(FenbenixAdEventModel event);

    void onFenbenixAdProgress(FenbenixAdEventModel event);

    void onFenbenixAdOut(FenbenixAdEventModel event);
}
