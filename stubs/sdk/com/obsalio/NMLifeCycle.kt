// Stand-in for the push SDK's process life-cycle observer, which NMInitializer adds to
// ProcessLifecycleOwner.
package com.obsalio

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Passes the process's start and stop on to the SDK: ON_START marks the app as in the foreground
 * and starts a session, ON_STOP marks it as in the background and ends the session.
 */
class NMLifeCycle(
    private val context: Context,
    private val lifeCycleManager: NMLifeCycleManager,
    private val lifeCycleObserver: NMLifeCycleObserver
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                lifeCycleManager.onForeground()
                lifeCycleObserver.onSessionStart()
            }
            Lifecycle.Event.ON_STOP -> {
                lifeCycleManager.onBackground()
                lifeCycleObserver.onSessionEnd()
            }
            else -> Unit
        }
    }
}
