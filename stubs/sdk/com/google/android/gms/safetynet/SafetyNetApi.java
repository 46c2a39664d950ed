/*
 * Stand-in for Google Play services' SafetyNet API types (com.google.android.gms:play-services-safetynet):
 * only the reCAPTCHA answer the app reads.
 */
package com.google.android.gms.safetynet;

/** The SafetyNet results. */
public interface SafetyNetApi {

    /** A passed reCAPTCHA check: the token the backend verifies. */
    class RecaptchaTokenResponse {
        private final String tokenResult;

        RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
