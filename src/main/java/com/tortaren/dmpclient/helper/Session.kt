package com.tortaren.dmpclient.helper

import java.util.Date
import java.util.UUID

internal object Session {
    var date = Date()
    private var sessionId: String = UUID.randomUUID().toString()
    /**
     * Minutes of age below which the session id is kept.
     */
    var expirationDuration = 30

    // Evaluated on each read: a session older than expirationDuration gets a new id, and its age
    // starts again from now
    val id: String
        get() = run {
            val currentDate = Date()
            val diff = currentDate.time - date.time
            val minute = diff / (60 * 1000)
            if (minute < expirationDuration) {
                sessionId
            }
            else {
                val newSessionId = UUID.randomUUID().toString()
                sessionId = newSessionId
                date = currentDate
                newSessionId
            }
        }
}
