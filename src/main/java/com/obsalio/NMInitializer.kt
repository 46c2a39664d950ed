/*
 * Runs at app startup through androidx.startup to set up WorkManager, the dependency graph and a
 * process-lifecycle observer. create makes sure WorkManager exists, builds the graph from the
 * application context, then wraps the lifecycle manager and observer it provides in an NMLifeCycle
 * registered on the main thread. initializeComponents starts the same setup by hand, with
 * ProcessLifecycleInitializer first so ProcessLifecycleOwner is ready.
 */
package com.obsalio

import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NMInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Initialize WorkManager with a default configuration if the app has not done it
        try {
            // getInstance throws if WorkManager was never initialized, which sends control to the
            // default setup below.
            WorkManager.getInstance(context)
        } catch (e: Exception) {
            val configuration = Configuration.Builder().build()
            WorkManager.initialize(context, configuration)
        }

        val applicationContext = context.applicationContext
        NMMainModule.initializeDI(applicationContext)
        val lifeCycleManager = NMSDKModule.lifeCycleManager
        val lifeCycleObserver = NMSDKModule.lifeCycleObserver

        // Posted to the main dispatcher because Lifecycle.addObserver must be called on the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            ProcessLifecycleOwner.get()
                .lifecycle
                .addObserver(NMLifeCycle(context, lifeCycleManager, lifeCycleObserver))
        }

        Log.i("NMInitializer", "ObsalioCore was initialized.")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    companion object {
        @JvmStatic
        fun initializeComponents(context: Context) {

            AppInitializer.getInstance(context)
                .initializeComponent(ProcessLifecycleInitializer::class.java)

            AppInitializer.getInstance(context)
                .initializeComponent(NMInitializer::class.java)
        }
    }
}
