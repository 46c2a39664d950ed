// Stand-in for the push SDK's callback interface: the app implements it to hear about pushes.
package com.obsalio.callbacks

import android.content.Context
import android.os.Bundle
import com.obsalio.ObsalioCarouselObject
import com.obsalio.ObsalioPushObject

/**
 * What the push SDK tells the app: a push arrived, was opened, had a button clicked or was
 * dismissed, the device got a push token, or a carousel item was picked. [bundle] holds the
 * push's data.
 */
interface NMPushActionCallbacks {
    fun onPushReceive(context: Context, bundle: Bundle, obsalioPushObject: ObsalioPushObject)

    fun onPushOpen(context: Context, bundle: Bundle, obsalioPushObject: ObsalioPushObject)

    fun onPushButtonClicked(context: Context, bundle: Bundle, obsalioPushObject: ObsalioPushObject)

    fun onPushDismiss(context: Context, bundle: Bundle, obsalioPushObject: ObsalioPushObject)

    fun onPushRegister(context: Context, gcmSenderId: String, pushToken: String)

    fun onCarouselObjectSelected(
        context: Context,
        bundle: Bundle,
        obsalioPushObject: ObsalioPushObject,
        index: Int,
        obsalioCarouselObject: ObsalioCarouselObject
    )
}
