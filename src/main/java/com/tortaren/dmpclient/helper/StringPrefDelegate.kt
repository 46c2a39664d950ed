/*
 * Backs a String property with one SharedPreferences key. A read returns the stored string, or an
 * empty string when the key is absent, so an empty value and a missing key read alike. A write
 * goes through an editor applied without waiting for the disk.
 */
package com.tortaren.dmpclient.helper

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String property stored under [key] in [prefs]. An absent key reads as an empty string;
 * writes are applied asynchronously.
 */
internal class StringPrefDelegate(
    private val key: String,
    private val prefs: SharedPreferences
) : ReadWriteProperty<Any?, String> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): String =
        prefs.getString(key, null) ?: ""

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
