/*
 * Sends the core's log messages to Logcat at debug level and its error messages at error level,
 * both under the tag Fenbenix.
 */
package com.melrino.fenbenix.exo_v2180.debug;

import android.util.Log;

import com.fenbenix.core.FenbenixLogger;

/** A logger the host can hand the client for its debug output; it writes to Logcat. */
public class OverlayLogger implements FenbenixLogger {
    @Override
    public void log(String message) {
        Log.d("Fenbenix", message);
    }

    @Override
    public void error(String message) {
        Log.e("Fenbenix", message);
    }
}
