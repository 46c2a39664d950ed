// Stand-in for the session-recording SDK's services that its render job reaches through the service
// locator: the render engine (the renderer is not rebuilt), the record repository, the record store
// and the upload queue. They keep what they are given, in memory; nothing is uploaded.
package com.cyvazo

import com.cyvazo.android.core.bridge.model.WireframeData
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Hands out the SDK's single services. */
object ServiceLocator {
    private val recordRepository = RecordRepository()
    private val renderEngine = RenderEngine(recordRepository)
    private val recordStore = RecordStore()
    private val uploadQueue = UploadQueue()

    fun renderEngine() = renderEngine
    fun recordRepository() = recordRepository
    fun recordStore() = recordStore
    fun uploadQueue() = uploadQueue
}

/** The sessions' records by session id and record index; a record is the wireframe frames captured for it. */
class RecordRepository {
    private val records = ConcurrentHashMap<Pair<String, Int>, List<WireframeData>>()

    /** Keeps [frames] as record [recordIndex] of session [sessionId]. */
    fun putRecord(sessionId: String, recordIndex: Int, frames: List<WireframeData>) {
        records[sessionId to recordIndex] = frames
    }

    /** The frames of that record, or null when it is not held. */
    fun record(sessionId: String, recordIndex: Int): List<WireframeData>? = records[sessionId to recordIndex]

    fun deleteRecord(sessionId: String, recordIndex: Int) {
        records.remove(sessionId to recordIndex)
    }
}

/**
 * Renders records into videos. The renderer is not rebuilt: a record the repository holds with
 * frames renders, any other fails. Each result goes out on [renderResults] once someone collects
 * them, so a result asked for just before its collector runs is not lost.
 */
class RenderEngine(private val repository: RecordRepository) {
    private val results = MutableSharedFlow<Pair<Boolean, RecordKey>>()

    /** Whether each rendered record rendered, with its key. */
    fun renderResults(): Flow<Pair<Boolean, RecordKey>> = results

    fun render(key: RecordKey) {
        val rendered = !repository.record(key.getSessionId(), key.getRecordIndex()).isNullOrEmpty()
        CoroutineScope(DispatcherProvider.instance.computation).launch {
            results.subscriptionCount.first { it > 0 }
            results.emit(rendered to key)
        }
    }
}

/** The SDK's stored settings: whether uploads may use mobile data, and each session's setup configuration. */
class RecordStore {
    private val setupConfigurations = ConcurrentHashMap<Pair<String, String>, SetupConfiguration>()

    /** Whether records may upload over mobile data. */
    @Volatile
    var mobileData = false

    fun mobileDataAllowed(): Future<Boolean> = CompletableFuture.completedFuture(mobileData)

    /** Keeps [configuration] as the setup of session [sessionId] with the key [sessionKey]. */
    fun putSetupConfiguration(sessionId: String, sessionKey: String, configuration: SetupConfiguration) {
        setupConfigurations[sessionId to sessionKey] = configuration
    }

    /** The setup configuration kept for that session, or null. */
    fun setupConfiguration(sessionId: String, sessionKey: String): Future<SetupConfiguration?> =
        CompletableFuture.completedFuture(setupConfigurations[sessionId to sessionKey])
}

/** Something the upload queue sends. */
sealed class UploadTask {
    /** A rendered record's upload. */
    class Record(val job: RecordUploadJob) : UploadTask()
}

/** The upload of [record] as [setupConfiguration] sets it up; [mobileData]: it may go over mobile data. */
class RecordUploadJob(val record: RecordReference, val setupConfiguration: SetupConfiguration, val mobileData: Boolean)

fun createUploadJob(record: RecordReference, setupConfiguration: SetupConfiguration, mobileData: Boolean) =
    RecordUploadJob(record, setupConfiguration, mobileData)

/** The uploads waiting to go, oldest first; the stand-in keeps them. */
class UploadQueue {
    private val tasks = CopyOnWriteArrayList<UploadTask>()

    fun enqueue(task: UploadTask) {
        tasks.add(task)
    }

    /** The tasks enqueued so far. */
    fun tasks(): List<UploadTask> = tasks.toList()
}
