// Stand-in for the session-recording SDK's record identities: a render job's data, the key the
// render engine takes, the reference an upload names, and a session's setup configuration.
package com.cyvazo

import org.json.JSONObject

/**
 * What a render job is about: record [recordIndex] of session [sessionId] (with its key
 * [sessionKey]), recorded in activity [activityIndex]. It travels as JSON in the job's extras.
 */
class RecordJobData(
    private val sessionId: String,
    private val sessionKey: String,
    private val recordIndex: Int,
    private val activityIndex: Int
) {
    fun getSessionId() = sessionId
    fun getSessionKey() = sessionKey
    fun getRecordIndex() = recordIndex
    fun getActivityIndex() = activityIndex

    fun toJson(): JSONObject = JSONObject()
        .put("sessionId", sessionId)
        .put("sessionKey", sessionKey)
        .put("recordIndex", recordIndex)
        .put("activityIndex", activityIndex)

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = RecordJobData(
            json.getString("sessionId"), json.getString("sessionKey"),
            json.getInt("recordIndex"), json.getInt("activityIndex")
        )
    }
}

/** Names a record for the render engine. The render job always passes false as [flag]; nothing here reads it. */
data class RecordKey(
    private val sessionId: String,
    private val recordIndex: Int,
    private val flag: Boolean,
    private val sessionKey: String
) {
    fun getSessionId() = sessionId
    fun getRecordIndex() = recordIndex

    /** The reference an upload of this record names, with the activity it was recorded in. */
    fun toRecordReference(activityIndex: Int) = RecordReference(sessionId, recordIndex, sessionKey, activityIndex)
}

/** A rendered record as an upload names it. */
data class RecordReference(
    private val sessionId: String,
    private val recordIndex: Int,
    private val sessionKey: String,
    private val activityIndex: Int
) {
    fun getSessionId() = sessionId
    fun getSessionKey() = sessionKey
}

/**
 * The setup a session's recording got (where and how its records go); the render job only hands it
 * on to the upload, so the stand-in carries nothing of it.
 */
class SetupConfiguration

/** How the SDK writes a value into its log. */
fun Any.toLogString(): String = toString()
