// Stand-in for the push SDK's FCM provider start-up component, run through App Startup.
package com.obsalio.nmfcm

import android.content.Context
import android.util.Log
import androidx.startup.Initializer

/**
 * Makes FCM the push provider before Obsalio.init. FCM itself starts on its own, so this only
 * records that the provider is in place.
 */
class NMFCMProviderInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        ready = true
        Log.i("NMFCMProviderInitializer", "FCM provider was initialized.")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        /** True once App Startup has run this component. */
        @JvmStatic
        var ready = false
            private set
    }
}
