/*
 * Holds an ad session's id and its state publisher together; nothing here changes after
 * construction.
 */
package com.iab.omid.library.erstream.adsession;

import com.iab.omid.library.erstream.publisher.AdSessionStatePublisher;

/**
 * One ad session as the library tracks it: its id, which the walking tasks match against the
 * sessions they were queued for, and the publisher that hands its state to the session's bridge.
 */
public class InternalAdSession {
    /**
     * The key the walking tasks compare with the sessions they were queued for.
     */
    private final String adSessionId;
    private final AdSessionStatePublisher adSessionStatePublisher;

    public InternalAdSession(String adSessionId, AdSessionStatePublisher adSessionStatePublisher) {
        this.adSessionId = adSessionId;
        this.adSessionStatePublisher = adSessionStatePublisher;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return adSessionStatePublisher;
    }
}
