package selsano.view.util.notification

import android.content.Context
import android.os.Bundle

import com.obsalio.ObsalioBootReceiver
import com.obsalio.ObsalioCarouselObject
import com.obsalio.ObsalioPushObject
import com.obsalio.callbacks.NMPushActionCallbacks

class NGPushActionCallbacks : ObsalioBootReceiver(), NMPushActionCallbacks {

    // Stores the push action (if it carries a url) or the custom json for the app to pick up later
    private fun broadcastNotification(context: Context, obsalioPushObject: ObsalioPushObject) {
        // Written to the "shared_preferences" file in private mode, so any reader must open that
        // same file name.
        val cachedSharedPrefs =
            context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)
        val customJson = obsalioPushObject.customJson
        val pushActionJson = obsalioPushObject.pushAction
        // A push action carrying a url wins over the custom json; only one of the two is kept.
        if (pushActionJson.get("url") != null) {
            // Both branches write the same "obsalio" key, so a newer open or button click
            // overwrites an earlier unread value.
            cachedSharedPrefs.edit().putString("obsalio", pushActionJson.toString()).apply()
        } else {
            cachedSharedPrefs.edit().putString("obsalio", customJson.toString()).apply()
        }
    }

    /**
     * Receiving or dismissing a push stores nothing; only opens and button clicks are recorded.
     */
    override fun onPushReceive(context: Context, bundle: Bundle, obsalioPushObject: ObsalioPushObject) {
    }

    override fun onPushOpen(
        context: Context,
        bundle: Bundle,
        obsalioPushObject: ObsalioPushObject
    ) {
        // Opening the push and clicking one of its buttons store the same data.
        broadcastNotification(context, obsalioPushObject)
    }

    override fun onPushButtonClicked(
        context: Context,
        bundle: Bundle,
        obsalioPushObject: ObsalioPushObject
    ) {
        broadcastNotification(context, obsalioPushObject)
    }

    override fun onPushDismiss(context: Context, bundle: Bundle, obsalioPushObject: ObsalioPushObject) {
    }

    override fun onPushRegister(context: Context, gcmSenderId: String, pushToken: String) {
    }

    override fun onCarouselObjectSelected(
        context: Context,
        bundle: Bundle,
        obsalioPushObject: ObsalioPushObject,
        index: Int,
        obsalioCarouselObject: ObsalioCarouselObject
    ) {
    }
}
