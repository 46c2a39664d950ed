/*
 * Holds one ad's click-through URL, set once in the constructor, for the host's click callback.
 */
package com.melrino.fenbenix.exo_v2180.models;

/** The ad an event is about, as the host app sees it. */
public class AdModel {
    private final String clickThrough;

    public AdModel(String clickThrough) {
        this.clickThrough = clickThrough;
    }

    public String getClickThrough() {
        return clickThrough;
    }
}
