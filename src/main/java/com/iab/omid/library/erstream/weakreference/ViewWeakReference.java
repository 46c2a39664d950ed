/*
 * Holds a View weakly, so the reference does not keep it alive; get() returns null once the view
 * is collected.
 */
package com.iab.omid.library.erstream.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewWeakReference extends WeakReference<View> {
    public ViewWeakReference(View view) {
        super(view);
    }
}
