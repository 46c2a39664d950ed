// Stand-in for the push SDK's app-state tracker: records whether the app is in the foreground.
package com.obsalio

import android.os.SystemClock

/**
 * Records whether the app is in the foreground and since when, as a push SDK needs to know
 * whether the user is looking at the app when a push comes in.
 */
class NMLifeCycleManager {

    /** True between the process moving to the foreground and back to the background. */
    @Volatile
    var isAppInForeground = false
        private set

    /** When the state last changed, in SystemClock.elapsedRealtime() milliseconds; 0 before that. */
    @Volatile
    var lastChangeElapsedMillis = 0L
        private set

    fun onForeground() = setForeground(true)

    fun onBackground() = setForeground(false)

    private fun setForeground(foreground: Boolean) {
        isAppInForeground = foreground
        lastChangeElapsedMillis = SystemClock.elapsedRealtime()
    }
}
