// Stand-in for the session-recording SDK's entry point: the project key, start() and the custom
// events the app tracks. Nothing is recorded or uploaded; tracked events are kept in memory.
package com.cyvazo.android.core.api

import android.util.Log
import com.cyvazo.android.core.api.model.Properties
import java.util.Collections

/**
 * The recording SDK. Set preferences.projectKey, then start(); events tracked before a
 * successful start are dropped, as a recorder that is not running has no session to add them to.
 */
class Smartlook private constructor() {

    /** Settings read by [start]. */
    class Preferences {
        /** Identifies the project the recordings belong to; start() needs it. */
        var projectKey: String? = null
    }

    /** One tracked event: its name and a copy of its properties (empty when none were given). */
    class TrackedEvent(val name: String, val properties: Map<String, String>) {
        override fun toString() = "$name $properties"
    }

    private val events: MutableList<TrackedEvent> = Collections.synchronizedList(mutableListOf())

    val preferences = Preferences()

    /** True after start() found a project key. */
    @Volatile
    var isRecording = false
        private set

    /** The events tracked while recording, oldest first. */
    val trackedEvents: List<TrackedEvent>
        get() = synchronized(events) { events.toList() }

    /** Starts recording for preferences.projectKey; without a key it logs why and stays stopped. */
    fun start() {
        if (preferences.projectKey.isNullOrEmpty()) {
            Log.w(TAG, "start() without a project key; not recording")
            return
        }
        isRecording = true
    }

    /** Adds the event [name] with [properties] to the running session. */
    fun trackEvent(name: String, properties: Properties?) {
        if (!isRecording) return
        events.add(TrackedEvent(name, properties?.toMap().orEmpty()))
    }

    companion object {
        private const val TAG = "Smartlook"

        /** The one recorder. A field, so Kotlin code can also call getInstance() without a clash. */
        @JvmField
        val instance = Smartlook()

        @JvmStatic
        fun getInstance(): Smartlook = instance
    }
}
