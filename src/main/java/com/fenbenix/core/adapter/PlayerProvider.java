package com.fenbenix.core.adapter;

import android.view.View;

import com.fenbenix.core.module.omid.obstruction.OmidViewCallback;

/** The host player as the core sees it: its view, and where views over it are reported. */
public interface PlayerProvider {
    View getPlayerView();

    /** Null when no measurement session takes the views over the player. */
    OmidViewCallback getOmidViewCallback();
}
