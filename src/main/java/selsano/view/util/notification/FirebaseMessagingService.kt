package selsano.view.util.notification

import android.util.Log

import com.google.firebase.messaging.RemoteMessage
import com.obsalio.Obsalio

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Every refreshed FCM token is forwarded to Obsalio so it can keep delivering pushes to
        // this device.
        Obsalio.onObsalioNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Each incoming message is handed to Obsalio, which handles its own pushes.
        Obsalio.onObsalioPushMessageReceived(remoteMessage)

        Log.e("onMessageReceived", ": " + remoteMessage.data)
    }
}
