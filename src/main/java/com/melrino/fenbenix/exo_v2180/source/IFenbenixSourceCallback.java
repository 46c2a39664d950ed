/*
 * Declares the one callback that receives a resolved FenbenixSource.
 */
package com.melrino.fenbenix.exo_v2180.source;

/** Gets the resolved source the host's player is to play. */
public interface IFenbenixSourceCallback {
    void onSourceReceived(FenbenixSource source);
}
