// Stand-in for the consent SDK's entry point: getConsentInformation and loadConsentForm.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Gives access to the app's consent state and loads consent forms. */
public final class UserMessagingPlatform {

    private static Context informationContext;
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** Called with the loaded form. */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    /** Called when no form could be loaded. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /** The consent state of the context's application; the same object on every call. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context applicationContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        if (consentInformation == null || informationContext != applicationContext) {
            informationContext = applicationContext;
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    /**
     * Loads the form the last update found. There never is one here, so this always reports a
     * failure on the main thread.
     */
    public static void loadConsentForm(
            Context context,
            OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() ->
                onFailure.onConsentFormLoadFailure(new FormError("No consent form is available.")));
    }
}
