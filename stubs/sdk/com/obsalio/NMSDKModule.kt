// Stand-in for the push SDK's object graph: the shared life-cycle objects NMInitializer wires up.
package com.obsalio

import android.content.Context

/**
 * Holds the SDK's shared objects. They exist only after NMMainModule.initializeDI; reading them
 * earlier throws.
 */
object NMSDKModule {
    private var applicationContext: Context? = null

    /** Knows whether the app is in the foreground. */
    @JvmStatic
    lateinit var lifeCycleManager: NMLifeCycleManager
        private set

    /** Counts the app's sessions. */
    @JvmStatic
    lateinit var lifeCycleObserver: NMLifeCycleObserver
        private set

    /** Creates fresh objects for a new application; a second call for the same one keeps them. */
    internal fun initialize(applicationContext: Context) {
        if (this.applicationContext === applicationContext) return
        this.applicationContext = applicationContext
        lifeCycleManager = NMLifeCycleManager()
        lifeCycleObserver = NMLifeCycleObserver()
    }
}
