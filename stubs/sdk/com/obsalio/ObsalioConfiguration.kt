// Stand-in for the push SDK's configuration: the API key, FCM sender id, logging flag and the
// app's push callbacks, built with a Builder.
package com.obsalio

import android.content.Context
import com.obsalio.callbacks.NMPushActionCallbacks

/**
 * What Obsalio.init needs: the keys that identify the app, whether to log, and the callbacks that
 * get push events. [context] is the application context, handed to the callbacks.
 */
class ObsalioConfiguration private constructor(
    val context: Context,
    val apiKey: String?,
    val firebaseSenderId: String?,
    val logging: Boolean,
    val nmPushActionCallbacks: NMPushActionCallbacks?
) {

    /** Collects the settings; build() fixes them together with the application context. */
    class Builder {
        private var apiKey: String? = null
        private var firebaseSenderId: String? = null
        private var logging = false
        private var nmPushActionCallbacks: NMPushActionCallbacks? = null

        fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }

        fun firebaseSenderId(firebaseSenderId: String) = apply { this.firebaseSenderId = firebaseSenderId }

        fun logging(logging: Boolean) = apply { this.logging = logging }

        fun nmPushActionCallbacks(callbacks: NMPushActionCallbacks) = apply { this.nmPushActionCallbacks = callbacks }

        fun build(context: Context) = ObsalioConfiguration(
            context.applicationContext ?: context,
            apiKey,
            firebaseSenderId,
            logging,
            nmPushActionCallbacks
        )
    }
}
