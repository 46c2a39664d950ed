/*
 * Stand-in for Google Play services' SafetyNet entry point (com.google.android.gms:play-services-safetynet),
 * which reaches Google's reCAPTCHA service through Play services on a device; neither is here, so the
 * served package could only fail. Only the members the app calls.
 */
package com.google.android.gms.safetynet;

import android.app.Activity;

/** Hands out the reCAPTCHA client. */
public final class SafetyNet {
    private SafetyNet() {
    }

    /**
     * The activity is ignored; the library binds its client to it.
     */
    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
