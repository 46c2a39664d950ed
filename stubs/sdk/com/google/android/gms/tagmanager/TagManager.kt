// Stand-in for the tag manager SDK's entry point: loads a container (from its default raw
// resource, as there is no server) and owns the data layer the app pushes analytics events to.
package com.google.android.gms.tagmanager

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import java.util.concurrent.TimeUnit

/**
 * One per application (getInstance). Containers load from the default container resource the app
 * ships, since no fresher one can be fetched here.
 */
class TagManager private constructor(private val context: Context) {

    @Volatile
    private var verboseLogging = false

    /** Where the app pushes its events; it keeps every push. */
    val dataLayer = DataLayer { verboseLogging }

    /** Turns on logging of each data layer push. */
    fun setVerboseLoggingEnabled(enabled: Boolean) {
        verboseLogging = enabled
    }

    /**
     * Loads container [containerId] from the raw resource [defaultContainerResourceId]. The
     * result is ready at once; its callbacks are still delivered on the main thread, posted.
     */
    fun loadContainerPreferFresh(containerId: String, defaultContainerResourceId: Int): PendingResult<ContainerHolder> =
        ReadyPendingResult<ContainerHolder>(DefaultContainerHolder(context, containerId, defaultContainerResourceId))

    companion object {
        private var instance: TagManager? = null

        /** The tag manager of [context]'s application; a new application gets a new one. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TagManager {
            val applicationContext = context.applicationContext ?: context
            return instance?.takeIf { it.context === applicationContext }
                ?: TagManager(applicationContext).also { instance = it }
        }
    }
}

/**
 * A container read from its default raw resource. Its status is success; refresh() reads the
 * resource again, which is the freshest copy there is here.
 */
private class DefaultContainerHolder(
    private val context: Context,
    private val containerId: String,
    private val defaultContainerResourceId: Int
) : ContainerHolder {

    /** The container's bytes, or null when the app ships no such resource. */
    @Volatile
    private var container: ByteArray? = read()

    override fun getStatus(): Status = Status.RESULT_SUCCESS

    override fun refresh() {
        container = read()
    }

    private fun read(): ByteArray? = try {
        context.resources.openRawResource(defaultContainerResourceId).use { it.readBytes() }
    } catch (e: Resources.NotFoundException) {
        Log.w("TagManager", "no default container resource for $containerId")
        null
    }

    override fun toString() = "ContainerHolder($containerId, ${container?.size ?: 0} bytes)"
}

/**
 * A PendingResult whose result is already there: await() returns it and each callback gets it,
 * posted to the main thread, unless cancel() came first.
 */
private class ReadyPendingResult<R : Result>(private val result: R) : PendingResult<R>() {
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var canceled = false

    /**
     * This returns at once on any thread, while the library's await() throws when it is called on
     * the main thread.
     */
    override fun await(): R = result

    override fun await(time: Long, unit: TimeUnit): R = result

    override fun cancel() {
        canceled = true
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun isCanceled(): Boolean = canceled

    /**
     * A callback can be set more than once here, while the library allows one per result and
     * throws on a second.
     */
    override fun setResultCallback(callback: ResultCallback<in R>) {
        if (canceled) return
        mainHandler.post { if (!canceled) callback.onResult(result) }
    }

    /** The result is ready, so it arrives well within any timeout. */
    override fun setResultCallback(callback: ResultCallback<in R>, time: Long, unit: TimeUnit) {
        setResultCallback(callback)
    }
}
