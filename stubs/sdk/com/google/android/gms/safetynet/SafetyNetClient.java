/*
 * Stand-in for Google Play services' SafetyNet client (com.google.android.gms:play-services-safetynet):
 * the reCAPTCHA check passes at once with a fresh token, as a device does once the user has solved it.
 */
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/** Verifies the user with reCAPTCHA for a site key. */
public class SafetyNetClient {
    SafetyNetClient() {
    }

    /** A task that completes with a new one-time token for siteKey, delivered on the main thread. */
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        // This never fails, while the library's task can fail with an ApiException.
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse(siteKey + ":" + UUID.randomUUID()));
    }
}
