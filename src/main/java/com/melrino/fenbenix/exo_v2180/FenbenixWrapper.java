package com.melrino.fenbenix.exo_v2180;

import com.fenbenix.core.Config;
import com.fenbenix.core.Fenbenix;
import com.fenbenix.core.adapter.PlayerProvider;

/** The core as the ExoPlayer client uses it. */
public class FenbenixWrapper extends Fenbenix {
    public FenbenixWrapper(PlayerProvider playerProvider, Config config) {
        super(playerProvider, config);
    }
}
