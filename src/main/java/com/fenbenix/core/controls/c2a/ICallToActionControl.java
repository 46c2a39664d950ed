/*
 * One call-to-action per shown ad: show puts it up and returns the click target, hide takes it
 * down.
 */
package com.fenbenix.core.controls.c2a;

import android.view.View;

import com.fenbenix.core.data.FenbenixAd;

/** A call-to-action shown over the player while an ad plays. */
public interface ICallToActionControl {
    /** Shows the control for the ad and returns the view a click lands on (null when none is shown). */
    View show(FenbenixAd ad);

    void hide();
}
