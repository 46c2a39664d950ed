// Stand-in for the consent SDK's error: why a consent update or form failed.
package com.google.android.ump;

/** Why a consent information update or a consent form failed. */
public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    /** A readable description of the failure. */
    public String getMessage() {
        return message;
    }
}
