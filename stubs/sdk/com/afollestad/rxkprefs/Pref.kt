// Stand-in for the reactive preferences library's preference type: one key of a SharedPreferences
// file.
package com.afollestad.rxkprefs

import android.content.SharedPreferences

/**
 * One key of a SharedPreferences file, read as [T]. Observe it with
 * com.afollestad.rxkprefs.rxjava.observe.
 */
interface Pref<T> {
    /** The file the key lives in. */
    val preferences: SharedPreferences

    val key: String

    /** What [get] returns while the key is absent. */
    val defaultValue: T

    /** The stored value, or [defaultValue] when the key is absent. */
    fun get(): T
}
