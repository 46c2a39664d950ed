/*
 * Gives the core the host's player, the view it draws in, and an optional callback for views laid
 * over it; the call-to-action provider reads the view.
 */
package com.fenbenix.core.adapter;

import android.view.View;

import com.fenbenix.core.module.omid.obstruction.OmidViewCallback;
import com.fenbenix.core.player.FenbenixPlayer;

/** The host player as the core sees it: the player, its view, and where views over it are reported. */
public interface PlayerProvider {
    FenbenixPlayer getPlayer();

    View getPlayerView();

    /** Null when no measurement session takes the views over the player. */
    OmidViewCallback getOmidViewCallback();
}
