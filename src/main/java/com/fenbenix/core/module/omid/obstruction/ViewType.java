/*
 * The kinds of views over the player that are passed to OmidViewCallback.
 */
package com.fenbenix.core.module.omid.obstruction;

/** What a view over the player is, for viewability measurement. */
public enum ViewType {
    OTHER,
    NOT_VISIBLE
}
