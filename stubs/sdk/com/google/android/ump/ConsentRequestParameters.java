// Stand-in for the consent SDK's request parameters (ConsentRequestParameters.Builder().build()).
package com.google.android.ump;

/**
 * The options of a consent information update. The app sets none, so this only carries the
 * builder's result.
 */
public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    /** Builds request parameters. */
    public static final class Builder {
        /**
         * This builder has none of the library's setters, such as setTagForUnderAgeOfConsent.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
