// Stand-in for the session-recording SDK's logger: its messages go to Logcat.
package com.cyvazo

import android.util.Log

/** The SDK's log. */
object Logger {
    /**
     * Logs the debug message [message] builds under [tag]. [mask] is the message's log category and
     * [sensitive] says whether it shows session data; the stand-in logs every one.
     */
    fun d(mask: Long, sensitive: Boolean, tag: String, message: () -> String) {
        Log.d(tag, message())
    }
}
