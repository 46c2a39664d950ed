package com.tortaren.dmpclient.helper

import java.util.Date
import java.util.UUID

internal object Session {
    var date = Date()
    private var sessionId: String = UUID.randomUUID().toString()
    /**
     * Minutes of age below which the initial session id is kept.
     */
    var expirationDuration = 30

    // Evaluated once, when the object is initialized
    var id: String = run {
            val currentDate = Date()
            val diff = currentDate.time - date.time
            val minute = diff / (60 * 1000)
            if (minute < expirationDuration) {
                sessionId
            }
            else {
                val newSessionId = UUID.randomUUID().toString()
                sessionId = newSessionId
                newSessionId
            }
        }
}
