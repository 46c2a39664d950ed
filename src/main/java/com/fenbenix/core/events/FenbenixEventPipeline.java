/*
 * Holds the listeners the core notifies and the current session's sid, shared by the poller, the
 * playlist parser and the ad manager.
 */
package com.fenbenix.core.events;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners the core's events go to, and the ad session they belong to. */
public class FenbenixEventPipeline {
    /**
     * Copy-on-write, so listeners can be added from any thread while others iterate a stable
     * snapshot. The same listener added twice is notified twice.
     */
    private final Collection<IFenbenixEventListener> globalEvents = new CopyOnWriteArrayList<>();
    /**
     * Volatile so the id set by init on the main thread is seen by reads from the worker.
     */
    private volatile String sessionId;

    public Collection<IFenbenixEventListener> getGlobalEvents() {
        return globalEvents;
    }

    public void addGlobalEvents(IFenbenixEventListener listener) {
        globalEvents.add(listener);
    }

    /** The sid of the resolved session; ads announced in the playlist belong to it. */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
