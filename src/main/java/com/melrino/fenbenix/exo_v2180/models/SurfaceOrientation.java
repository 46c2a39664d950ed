/*
 * The three surface shapes; callers must use the spelling PORTAIT as it stands.
 */
package com.melrino.fenbenix.exo_v2180.models;

/** The shape of the player's surface. */
public enum SurfaceOrientation {
    LANDSCAPE,
    PORTAIT,
    SQUARE
}
