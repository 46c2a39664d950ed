// Stand-in for the consent SDK's form: the consent dialog a loaded form shows.
package com.google.android.ump;

import android.app.Activity;

/**
 * A loaded consent form. The stand-in consent service never offers one, so nothing implements
 * this; it is here for the app's show call.
 */
public interface ConsentForm {

    /** Shows the form over the activity; the listener hears when the user closes it. */
    void show(Activity activity, OnConsentFormDismissedListener listener);

    /** Called when the form is closed; the error is null when it closed normally. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
