package com.melrino.fenbenix.exo_v2180;

import com.fenbenix.core.Config;
import com.fenbenix.core.Fenbenix;
import com.fenbenix.core.adapter.IPlayerAdapter;
import com.fenbenix.core.adapter.PlayerProvider;
import com.melrino.fenbenix.exo_v2180.adapter.ExoPlayerAdapter;

/** The core as the ExoPlayer client uses it: its player adapter is the ExoPlayer one. */
public class FenbenixWrapper extends Fenbenix {
    private ExoPlayerAdapter playerAdapter;

    public FenbenixWrapper(PlayerProvider playerProvider, Config config) {
        super(playerProvider, config);
    }

    @Override
    protected IPlayerAdapter createPlayerAdapter(String sourceUri, Runnable onReady) {
        playerAdapter = new ExoPlayerAdapter(playerProvider, source -> onReady.run(), sourceUri);
        return playerAdapter;
    }

    /** Releases the core, then stops the adapter's position polling. */
    @Override
    public void release() {
        super.release();
        if (playerAdapter != null) playerAdapter.release();
    }
}
