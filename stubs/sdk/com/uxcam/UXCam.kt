// Stand-in for the session-analytics SDK's entry point: only startWithKey, which records the key.
package com.uxcam

import android.util.Log

/**
 * Starts session analytics for the app key. Nothing is recorded or uploaded here; the key is
 * kept so a run can show that analytics was started and with which key.
 */
object UXCam {

    /** The key given to [startWithKey]; null until then. */
    @JvmStatic
    var appKey: String? = null
        private set

    @JvmStatic
    fun startWithKey(appKey: String) {
        this.appKey = appKey
        Log.i("UXCam", "started with key $appKey")
    }
}
