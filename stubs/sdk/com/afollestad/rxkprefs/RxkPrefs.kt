// Stand-in for the reactive preferences library: typed views of keys in one SharedPreferences
// file (rxkPrefs(context, fileName) and RxkPrefs.string).
package com.afollestad.rxkprefs

import android.content.Context
import android.content.SharedPreferences

/** Opens the SharedPreferences file [fileName] (private mode) for typed, observable access. */
fun rxkPrefs(context: Context, fileName: String): RxkPrefs =
    RxkPrefs(context.getSharedPreferences(fileName, Context.MODE_PRIVATE))

/** Hands out [Pref]s for keys of one SharedPreferences file. */
class RxkPrefs(val preferences: SharedPreferences) {

    /** The String stored under [key], read as [defaultValue] while the key is absent. */
    fun string(key: String, defaultValue: String): Pref<String> = StringPref(preferences, key, defaultValue)
}

/** A String preference: get() never returns null, as an absent key reads as the default. */
private class StringPref(
    override val preferences: SharedPreferences,
    override val key: String,
    override val defaultValue: String
) : Pref<String> {
    override fun get(): String = preferences.getString(key, defaultValue) ?: defaultValue
}
