/*
 * Hands the core the wrapped ExoPlayer and its view, both fixed at construction. The OMID view
 * callback is always null, so the core gets no obstruction callback from this provider.
 */
package com.melrino.fenbenix.exo_v2180.player;

import android.view.View;

import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.module.omid.obstruction.OmidViewCallback;

/** The host's player and the view it draws in; no measurement session takes views over it. */
public class PlayerProviderImpl implements PlayerProvider {
    private final ExoFenbenixPlayer player;
    private final View playerView;

    public PlayerProviderImpl(ExoFenbenixPlayer player, View playerView) {
        this.player = player;
        this.playerView = playerView;
    }

    @Override
    public ExoFenbenixPlayer getPlayer() {
        return player;
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @Override
    public OmidViewCallback getOmidViewCallback() {
        return null;
    }
}
