// Stand-in for the push SDK's entry point: keeps the configuration, the push token and the events
// the app sends, and hands incoming push data to the app's push callbacks. Nothing leaves the device.
package com.obsalio

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.obsalio.events.ObsalioEventCategoryView
import java.util.Collections

/**
 * The push SDK's facade. The app configures it once at start (Obsalio.init), forwards FCM tokens
 * and messages to it, and sends its segmentation events through it.
 */
object Obsalio {
    private const val TAG = "Obsalio"

    /** One event passed to [sendEvent]: its code and its fields as Gson writes them. */
    class SentEvent(val eventCode: String, val json: String) {
        override fun toString() = "$eventCode $json"
    }

    private val events: MutableList<SentEvent> = Collections.synchronizedList(mutableListOf())

    /** The configuration given to [init]; null until then. */
    @JvmStatic
    var configuration: ObsalioConfiguration? = null
        private set

    /** The last FCM token handed over by [onObsalioNewToken]. */
    @JvmStatic
    var pushToken: String? = null
        private set

    /** The last push handed to the callbacks' onPushReceive, with its data as a Bundle; null before one. */
    private var lastPush: Pair<Bundle, ObsalioPushObject>? = null

    /** The events sent so far, oldest first. */
    @JvmStatic
    val sentEvents: List<SentEvent>
        get() = synchronized(events) { events.toList() }

    /** Keeps [configuration]; pushes and tokens that arrive later are handled with it. */
    @JvmStatic
    fun init(configuration: ObsalioConfiguration) {
        this.configuration = configuration
        log("initialized with sender id ${configuration.firebaseSenderId}")
    }

    /**
     * Keeps the refreshed FCM token and tells the app's callbacks that the device is registered
     * under it.
     */
    @JvmStatic
    fun onObsalioNewToken(token: String) {
        pushToken = token
        val config = configuration ?: return
        config.nmPushActionCallbacks?.onPushRegister(config.context, config.firebaseSenderId.orEmpty(), token)
    }

    /**
     * Turns an FCM message into a push object and hands it, with the message data as a Bundle, to
     * the callbacks' onPushReceive. Messages that arrive before [init] are dropped, as there is no
     * one to hand them to.
     */
    @JvmStatic
    fun onObsalioPushMessageReceived(remoteMessage: RemoteMessage) {
        val config = configuration ?: return
        val data = remoteMessage.data
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        // A push without an action opens the app: its action is then an empty object.
        val pushObject = ObsalioPushObject(parseObject(data["customJson"]), parseObject(data["pushAction"]) ?: JsonObject())
        log("push received: $data")
        lastPush = bundle to pushObject
        config.nmPushActionCallbacks?.onPushReceive(config.context, bundle, pushObject)
    }

    /**
     * The user opens the last received push from the notification shade: the SDK hands it to the
     * callbacks' onPushOpen. Nothing happens when no push has been received.
     */
    @JvmStatic
    fun openLastPush() {
        val config = configuration ?: return
        val (bundle, pushObject) = lastPush ?: return
        log("push opened: $pushObject")
        config.nmPushActionCallbacks?.onPushOpen(config.context, bundle, pushObject)
    }

    /** Records [event] under its event code, with its fields serialised by Gson. */
    @JvmStatic
    fun sendEvent(event: ObsalioEventCategoryView) {
        val sent = SentEvent(event.eventCode(), Gson().toJson(event))
        events.add(sent)
        log("event sent: $sent")
    }

    /** A data value as a JSON object; null when it is absent or not a JSON object. */
    private fun parseObject(value: String?): JsonObject? {
        if (value == null) return null
        return try {
            JsonParser.parseString(value).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: JsonParseException) {
            null
        }
    }

    private fun log(message: String) {
        if (configuration?.logging == true) Log.d(TAG, message)
    }
}
