/*
 * Stores the device id in a private SharedPreferences file. The id is read and written through
 * StringPrefDelegate under the key device_id.
 */
package com.tortaren.dmpclient.helper

import android.content.Context
import android.content.SharedPreferences

internal open class PreferencesHelper(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_PACKAGE_NAME, Context.MODE_PRIVATE)

    var deviceId: String by StringPrefDelegate(PREF_KEY_DEVICE_ID, prefs)

    companion object {
        private const val PREF_PACKAGE_NAME = "com.tortaren.dmpclient"
        private const val PREF_KEY_DEVICE_ID = "device_id"
    }

}
