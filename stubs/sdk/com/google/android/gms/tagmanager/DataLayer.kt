// Stand-in for the tag manager SDK's data layer: the app pushes its analytics events into it.
package com.google.android.gms.tagmanager

import android.util.Log
import java.util.Collections

/**
 * Keeps every event the app pushes, in order, so a run can read them back; nothing is sent
 * anywhere. [verbose] says whether each push is logged.
 */
class DataLayer internal constructor(private val verbose: () -> Boolean) {
    private val pushes: MutableList<Map<String, Any>> = Collections.synchronizedList(mutableListOf())

    /** The pushes so far, oldest first; each a copy of the map pushed. */
    val pushed: List<Map<String, Any>>
        get() = synchronized(pushes) { pushes.toList() }

    fun push(update: Map<String, Any>) {
        pushes.add(LinkedHashMap(update))
        if (verbose()) Log.v("DataLayer", "pushed $update")
    }
}
