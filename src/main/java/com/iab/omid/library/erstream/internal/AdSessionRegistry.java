/*
 * A single shared list of the live ad sessions that publishing walks over. The list isn't
 * synchronized, so add, remove and reads belong on one thread. Adding or removing while someone
 * iterates the returned view throws ConcurrentModificationException.
 */
package com.iab.omid.library.erstream.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import com.iab.omid.library.erstream.adsession.InternalAdSession;

/**
 * The process-wide set of ad sessions the walking tasks publish to.
 */
public class AdSessionRegistry {
    private static final AdSessionRegistry INSTANCE = new AdSessionRegistry();

    /**
     * Duplicates are allowed: adding a session twice keeps two entries, and one remove takes out
     * only the first.
     */
    private final ArrayList<InternalAdSession> adSessions = new ArrayList<>();

    public static AdSessionRegistry getInstance() {
        return INSTANCE;
    }

    /** A session joins when it starts, so the walking tasks queued for its id publish to it. */
    public void addAdSession(InternalAdSession adSession) {
        adSessions.add(adSession);
    }

    /** A session leaves when it finishes; tasks still queued for its id then publish to it no more. */
    public void removeAdSession(InternalAdSession adSession) {
        // InternalAdSession doesn't override equals, so only that exact object is removed.
        // Removing a session that isn't there does nothing.
        adSessions.remove(adSession);
    }

    /** The sessions, read-only. */
    public Collection<InternalAdSession> getAdSessions() {
        // A live view, not a copy: later adds and removes show through it, and changing it through
        // the view throws UnsupportedOperationException.
        return Collections.unmodifiableCollection(adSessions);
    }
}
