// Stand-in for the consent SDK's consent state: the update request and what it learnt (consent
// status, whether a form is available).
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The user's consent state for this app. There is no consent service to ask here, so an update
 * always learns that consent is not required and no form is available, and reports that through
 * the success listener on the main thread.
 */
public final class ConsentInformation {

    /** The consent status values returned by getConsentStatus. */
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    /** Called when an update has finished; the new state can then be read. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Called when an update failed. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int consentStatus = ConsentStatus.UNKNOWN;
    private volatile boolean consentFormAvailable = false;

    ConsentInformation() {
    }

    /**
     * Updates the consent state and then calls one of the listeners. Without a consent service the
     * answer is always: not required, no form.
     */
    public void requestConsentInfoUpdate(
            Activity activity,
            ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        // The activity and params are ignored and onFailure is never called, while the library
        // asks its consent service and can report a failure.
        mainHandler.post(() -> {
            consentStatus = ConsentStatus.NOT_REQUIRED;
            consentFormAvailable = false;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    /** One of ConsentStatus; UNKNOWN until an update has finished. */
    public int getConsentStatus() {
        return consentStatus;
    }

    /** Whether the last update found a form to show. */
    public boolean isConsentFormAvailable() {
        return consentFormAvailable;
    }
}
