// Stand-in for the reactive preferences library's RxJava 2 binding: Pref.observe().
package com.afollestad.rxkprefs.rxjava

import android.content.SharedPreferences
import com.afollestad.rxkprefs.Pref
import io.reactivex.Observable
import java.util.Collections

/**
 * Listeners of live subscriptions. SharedPreferences holds its listeners only weakly, so without
 * this a subscription nobody else references would silently stop getting changes.
 */
private val liveListeners: MutableSet<SharedPreferences.OnSharedPreferenceChangeListener> =
    Collections.synchronizedSet(HashSet())

/**
 * Emits the current value on subscribe and again each time the key is written or removed (a
 * removed key, or a cleared file, emits the default). Disposing unregisters the listener.
 */
fun <T : Any> Pref<T>.observe(): Observable<T> = Observable.create { source ->
    val emitter = source.serialize()
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        // A null key means the whole file was cleared (API 30+).
        if (changedKey == null || changedKey == key) emitter.onNext(get())
    }
    liveListeners.add(listener)
    preferences.registerOnSharedPreferenceChangeListener(listener)
    emitter.setCancellable {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
        liveListeners.remove(listener)
    }
    emitter.onNext(get())
}
