package com.fenbenix.core.events;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners the core's events go to. */
public class FenbenixEventPipeline {
    private final Collection<IFenbenixEventListener> globalEvents = new CopyOnWriteArrayList<>();

    public Collection<IFenbenixEventListener> getGlobalEvents() {
        return globalEvents;
    }

    public void addGlobalEvents(IFenbenixEventListener listener) {
        globalEvents.add(listener);
    }
}
