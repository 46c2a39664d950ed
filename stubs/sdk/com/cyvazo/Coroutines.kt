// Stand-in for the session-recording SDK's coroutine helpers (its own copies of the kotlinx.coroutines
// ones): the dispatchers, the scope and jobs of its record work, and the flow operators it uses.
package com.cyvazo

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.async as coroutineAsync
import kotlinx.coroutines.flow.launchIn as flowLaunchIn
import kotlinx.coroutines.flow.onEach as flowOnEach

/**
 * The dispatchers the SDK's work runs on. [instance] is the one in use; a host may put another in
 * its place (a test does, to run the work on its own looper).
 */
class DispatcherProvider(
    /** Where CPU work (rendering, preparing uploads) runs: off the main thread. */
    val computation: CoroutineContext
) {
    companion object {
        @JvmStatic
        @Volatile
        var instance = DispatcherProvider(Dispatchers.Default)
    }
}

/** A scope the SDK's record work (its jobs and workers) runs in. */
interface RecordCoroutineScope : CoroutineScope

/** A running collection of render results; cancelling it stops the collection. */
typealias RenderJobHandle = Job

/** A parent job whose children fail alone, so one failed piece of work cancels no other. */
fun createJob(): Job = SupervisorJob()

/** Starts [block] in this scope and returns at once with its coming result. */
fun <T> CoroutineScope.async(block: suspend CoroutineScope.() -> T): Deferred<T> = coroutineAsync(block = block)

/** Runs [action] on each value of this flow as it passes. */
fun <T> Flow<T>.onEach(action: suspend (T) -> Unit): Flow<T> = flowOnEach(action)

/** Collects this flow in [scope]; cancelling the returned job stops the collection. */
fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = flowLaunchIn(scope)
