/*
 * Declares the single ready callback, which receives the source it is ready for.
 */
package com.melrino.fenbenix.exo_v2180.player;

/** The adapter's word that the player has the stream's first timeline. */
public interface IPlayerEvent {
    void onReady(String source);
}
