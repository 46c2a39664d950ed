/*
 * Lets the ad manager register its event handler on a platform player and read playback time on
 * the stream's epoch clock.
 */
package com.fenbenix.core.adapter;

import com.fenbenix.core.events.IPlayerEventHandler;

/** A platform player as the ad manager sees it: where its events go, and its time on the stream's clock. */
public interface IPlayerAdapter {
    void setPlayerEventHandler(IPlayerEventHandler eventHandler);

    /** The playback position as an epoch in ms (the playlist's program date plus the position). */
    long getCurrentTime();
}
