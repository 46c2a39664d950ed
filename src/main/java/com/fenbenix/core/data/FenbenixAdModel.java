/*
 * An unchanging copy of an ad's identity and timing for listeners. toModel passes the start as the
 * id, and the click-through is whatever was parsed when the copy was made.
 */
package com.fenbenix.core.data;

/** A snapshot of an ad for the listeners: times in epoch ms. */
public class FenbenixAdModel {
    private final long id;
    private final String sessionId;
    private final long startEpoch;
    private final long duration;
    private final String clickThrough;

    public FenbenixAdModel(long id, String sessionId, long startEpoch, long duration, String clickThrough) {
        this.id = id;
        this.sessionId = sessionId;
        this.startEpoch = startEpoch;
        this.duration = duration;
        this.clickThrough = clickThrough;
    }

    public long getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getStartEpoch() {
        return startEpoch;
    }

    public long getDuration() {
        return duration;
    }

    public String getClickThrough() {
        return clickThrough;
    }
}
