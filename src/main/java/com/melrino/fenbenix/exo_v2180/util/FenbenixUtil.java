/*
 * Builds a user agent from the app's id and version plus the Android release and the device model,
 * both read from Build.
 */
package com.melrino.fenbenix.exo_v2180.util;

import android.os.Build;

import com.melrino.fenbenix.exo_v2180.models.AppConfig;

/** Helpers of the player glue. */
public final class FenbenixUtil {
    private FenbenixUtil() {
    }

    /** E.g. "selsano.view/4.5.6 (Linux; Android 15; Pixel)". */
    public static String createUserAgent(AppConfig appConfig) {
        return appConfig.getApplicationId() + "/" + appConfig.getAppVersion()
                + " (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
