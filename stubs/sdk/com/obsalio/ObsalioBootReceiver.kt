// Stand-in for the push SDK's boot receiver: the BroadcastReceiver the app's push callbacks class
// extends.
package com.obsalio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Receives the device's boot broadcast so push registration can resume after a restart. Nothing
 * in this stand-in needs re-registering, so it only logs what it got.
 */
open class ObsalioBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("ObsalioBootReceiver", "received ${intent.action}")
    }
}
