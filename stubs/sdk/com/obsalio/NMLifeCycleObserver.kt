// Stand-in for the push SDK's session observer: counts the app's sessions.
package com.obsalio

import android.os.SystemClock

/**
 * Counts sessions: each move of the app to the foreground starts one and the move to the
 * background ends it.
 */
class NMLifeCycleObserver {

    /** How many sessions have started. */
    @Volatile
    var sessionCount = 0
        private set

    /** When the running session started (SystemClock.elapsedRealtime()), or null between sessions. */
    @Volatile
    var sessionStartElapsedMillis: Long? = null
        private set

    fun onSessionStart() {
        sessionCount++
        sessionStartElapsedMillis = SystemClock.elapsedRealtime()
    }

    fun onSessionEnd() {
        sessionStartElapsedMillis = null
    }
}
