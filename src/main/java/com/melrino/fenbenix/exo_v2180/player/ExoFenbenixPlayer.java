package com.melrino.fenbenix.exo_v2180.player;

import com.google.android.exoplayer2.Player;

/** The host's ExoPlayer as the core's player. */
public class ExoFenbenixPlayer {
    private final Player player;

    private ExoFenbenixPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public static class Factory {
        private final Player player;

        public Factory(Player player) {
            this.player = player;
        }

        public ExoFenbenixPlayer create() {
            return new ExoFenbenixPlayer(player);
        }
    }
}
