/*
 * Lets a measurement session learn which views are laid over the player and when they go away.
 */
package com.fenbenix.core.module.omid.obstruction;

import android.view.View;

/** Told of views added over the player or taken away, for viewability measurement. */
public interface OmidViewCallback {
    void onViewAdded(View view, ViewType type);

    void onViewRemoved(View view);
}
