/*
 * Runs as an Android JobService that renders the video for one record in the background, then
 * either queues it for upload or deletes it. The record's data travels as JSON in the job's "DATA"
 * extra. onStartJob reads that extra in a coroutine, builds a RecordKey and asks the render engine
 * to render it while collecting the engine's render results. Each result is matched against this
 * job's own session and record index. A match stops the collection, schedules the upload or
 * removes the record, and finishes the job without a reschedule. onStopJob cancels the shared
 * coroutine scope, which ends any collection still running.
 */
package com.cyvazo.android.job.worker.record

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.cyvazo.DispatcherProvider
import com.cyvazo.Logger
import com.cyvazo.RecordCoroutineScope
import com.cyvazo.RecordJobData
import com.cyvazo.RecordKey
import com.cyvazo.RecordReference
import com.cyvazo.RenderJobHandle
import com.cyvazo.ServiceLocator
import com.cyvazo.SetupConfiguration
import com.cyvazo.UploadTask
import com.cyvazo.async
import com.cyvazo.createJob
import com.cyvazo.createUploadJob
import com.cyvazo.launchIn
import com.cyvazo.onEach
import com.cyvazo.toLogString
import org.json.JSONObject

class RecordRenderVideoJob : JobService(), RecordCoroutineScope {

    companion object JobFactory {

        /**
         * The job data is stored as a JSON string because a PersistableBundle only holds simple
         * values. The work may run on any network and without charging.
         */
        fun buildJobInfo(context: Context, jobId: Int, jobData: RecordJobData): JobInfo.Builder =
            JobInfo.Builder(jobId, ComponentName(context, RecordRenderVideoJob::class.java))
                .setExtras(PersistableBundle().apply {
                    // This key must match the one read in startRendering and videoRendered.
                    putString("DATA", jobData.toJson().toString())
                })
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setRequiresCharging(false)
    }

    /**
     * Internal
     */

    private val renderEngine by lazy { ServiceLocator.renderEngine() }
    private val recordRepository by lazy { ServiceLocator.recordRepository() }
    private val recordStore by lazy { ServiceLocator.recordStore() }
    private val uploadQueue by lazy { ServiceLocator.uploadQueue() }

    /**
     * Handle to the collector of render results, kept so it can be cancelled once this job's own
     * result arrives.
     */
    private var renderJob: RenderJobHandle? = null
    /**
     * Kept so videoRendered can read the extras again and pass the same parameters to jobFinished.
     */
    private var jobParameters: JobParameters? = null
    private val scope = createJob()
    /**
     * All coroutines run on the computation dispatcher under scope, so cancelling scope stops
     * every one of them.
     */
    override val coroutineContext = scope + DispatcherProvider.instance.computation

    /**
     * JobService
     */

    override fun onStartJob(params: JobParameters?): Boolean {
        Logger.d(16777216L, false, "RecordRenderVideoJob") { "onStartJob()" }
        jobParameters = params
        // Returning true tells the system the work goes on asynchronously, so the job stays alive
        // until jobFinished is called.
        async { startRendering(params) }
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Cancelling stops the result collection, and returning true asks the system to reschedule
        // the job.
        scope.cancel()
        return true
    }

    /**
     * Methods
     */

    private fun startRendering(params: JobParameters?) {
        val data = params?.extras?.getString("DATA")

        // Without parameters or the "DATA" extra there is nothing to render, so the job ends with
        // no reschedule.
        if (params == null || data == null) {
            jobFinished(params, false)
        } else {
            val recordJobData = RecordJobData.fromJson(JSONObject(data))
            Logger.d(16777216L, false, "RecordRenderVideoJob") { "startRendering(): called with: recordJobData = " }
            val sessionId = recordJobData.getSessionId()
            val sessionKey = recordJobData.getSessionKey()
            val recordIndex = recordJobData.getRecordIndex()

            renderVideo(RecordKey(sessionId, recordIndex, false, sessionKey))
        }
    }

    private fun renderVideo(data: RecordKey) {
        Logger.d(4194304L, true, "RecordRenderVideoJob") { "renderVideo(): called with: data = ${data.toLogString()}" }

        // videoRendered ignores results for other records, so the collector keeps running until
        // this job's record reports back.
        renderJob = renderEngine.renderResults()
                .onEach { videoRendered(it.first, it.second) }
                .launchIn(this)

        renderEngine.render(data)
    }

    private fun videoRendered(success: Boolean, data: RecordKey) {
        // The job data is parsed again from the extras on each result. The match uses only
        // sessionId and recordIndex, so a job for index 2 that receives a result for index 3 stays
        // open.
        jobParameters
                ?.extras
                ?.getString("DATA")
                ?.let { recordJobData ->
                    RecordJobData.fromJson(JSONObject(recordJobData))
                }
                ?.let { recordJobData ->
                    if (recordJobData.getSessionId() == data.getSessionId() && recordJobData.getRecordIndex() == data.getRecordIndex()) {
                        // The collector is cancelled first so no later result is processed for a
                        // job that is ending.
                        renderJob?.cancel()
                        renderJob = null

                        Logger.d(4194304L, false, "RecordRenderVideoJob") { "onVideoRendered() called with: success = $success, sessionId = ${data.getSessionId()}, recordIndex = ${data.getRecordIndex()}" }

                        if (success) {
                            // The activity index comes from the job data, not from the render
                            // result.
                            val recordReference = data.toRecordReference(recordJobData.getActivityIndex())
                            prepareRecordUpload(recordReference)
                        } else {
                            Logger.d(4194304L, false, "RecordRenderVideoJob") { "onVideoRendered() deleting record: success = $success, sessionId = ${data.getSessionId()}, recordIndex = ${data.getRecordIndex()}" }
                            recordRepository.deleteRecord(data.getSessionId(), data.getRecordIndex())
                        }

                        // Only this job's own record ends the job, without a reschedule.
                        jobFinished(jobParameters, false)
                    }
                }
    }

    private fun prepareRecordUpload(data: RecordReference) {
        // If no setup configuration exists for the session, no upload is queued, but the job still
        // finishes.
        val mobileData = recordStore.mobileDataAllowed().get()
        recordStore.setupConfiguration(data.getSessionId(), data.getSessionKey())
                .get()
                ?.let { setupConfiguration ->
                    scheduleRecordForUpload(data, setupConfiguration, mobileData)
                }
    }

    private fun scheduleRecordForUpload(data: RecordReference, setupConfiguration: SetupConfiguration, mobileData: Boolean) {
        Logger.d(4194304L, true, "RecordRenderVideoJob") { "scheduleRecordForUpload() called with: data = ${data.toLogString()}, setupConfiguration = ${setupConfiguration.toLogString()}, mobileData = $mobileData" }

        // The mobile-data setting is passed along so the upload job respects it.
        val uploadJob = createUploadJob(data, setupConfiguration, mobileData)
        uploadQueue.enqueue(UploadTask.Record(uploadJob))
    }
}
