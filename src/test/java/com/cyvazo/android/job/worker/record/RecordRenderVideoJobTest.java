/*
 * Tests the record render job service under Robolectric. Each job is scheduled through the system
 * JobScheduler, started on a set-up service, and then the main looper is drained. Records, setup
 * configurations, the upload queue and the render engine all come from ServiceLocator.INSTANCE, so
 * what a test seeds is what the job reads. Upload-queue counts also carry across the runs within
 * one test. Each test swaps the DispatcherProvider instance to choose where coroutine work runs,
 * and the @After method puts the first one back. run adds the finish checks to start, while the
 * second test drives the looper itself after calling start.
 */
package com.cyvazo.android.job.worker.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.os.Looper;
import android.os.PersistableBundle;
import com.cyvazo.DispatcherProvider;
import com.cyvazo.RecordJobData;
import com.cyvazo.RecordKey;
import com.cyvazo.RecordReference;
import com.cyvazo.RecordRepository;
import com.cyvazo.RecordStore;
import com.cyvazo.RecordUploadJob;
import com.cyvazo.ServiceLocator;
import com.cyvazo.SetupConfiguration;
import com.cyvazo.UploadTask;
import com.cyvazo.android.core.bridge.model.WireframeData;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowJobService;

/**
 * The render job as the job scheduler runs it: a rendered record goes to the upload queue, a failed
 * one is deleted, a job without its data ends without a reschedule.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordRenderVideoJobTest {
    /**
     * Read when the test object is built, before any test replaces the instance, so restore can
     * put back the provider the app would otherwise use.
     */
    private final DispatcherProvider dispatchers = DispatcherProvider.getInstance();

    @After
    public void restore() {
        DispatcherProvider.setInstance(dispatchers);
    }

    /**
     * Schedules job, then runs it as the system does: it binds the service only if the manifest
     * declares it with the job permission, creates it and starts the job with the scheduled extras.
     * The job's work runs on the main looper, which is run until it is idle.
     */
    private static void run(JobInfo job) throws Exception {
        RecordRenderVideoJob service = Robolectric.setupService(RecordRenderVideoJob.class);
        start(job, service);
        // The first test puts the job's coroutines on the Main dispatcher, so their work waits on
        // the main looper until this idle. Without it, the finish checks below would see a job
        // still running.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowJobService shadow = shadowOf(service);
        // The job must call jobFinished itself, with no reschedule asked. This holds for a
        // rendered record, a failed one and a job whose extras lack its data.
        assertTrue(shadow.getIsJobFinished());
        assertFalse(shadow.getIsRescheduleNeeded());
    }

    /** Schedules job and starts it on service, which the system binds only if the manifest declares it so. */
    private static void start(JobInfo job, RecordRenderVideoJob service) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        assertEquals(JobScheduler.RESULT_SUCCESS, scheduler.schedule(job));
        // Reading the job back from the scheduler means onStartJob gets the extras as the
        // scheduler stored them, not the JobInfo object the caller built.
        JobInfo scheduled = scheduler.getPendingJob(job.getId());
        // getServiceInfo throws when the manifest does not declare the service, and the equality
        // then requires the job-service bind permission on it.
        assertEquals(JobService.PERMISSION_BIND, app.getPackageManager().getServiceInfo(scheduled.getService(), 0).permission);

        // JobParameters is built through its full constructor with only the job id and extras set.
        // A true result from onStartJob means the work goes on after the call returns, which the
        // later finish checks depend on.
        assertTrue(service.onStartJob(new JobParameters(null, null, scheduled.getId(), scheduled.getExtras(), null, null, 0,
                false, false, false, null, null, null)));
    }

    @Test
    public void aRenderedRecordIsQueuedForUploadAFailedOneDeletedAndAJobWithoutDataEnds() throws Exception {
        DispatcherProvider.setInstance(new DispatcherProvider(Dispatchers.getMain()));
        Application app = RuntimeEnvironment.getApplication();
        RecordRepository repository = ServiceLocator.INSTANCE.recordRepository();
        RecordStore store = ServiceLocator.INSTANCE.recordStore();
        SetupConfiguration setup = new SetupConfiguration();
        // The job must pass on this exact instance for session "s1" and key "key1"; assertSame
        // below checks it is the same object, not an equal one.
        store.putSetupConfiguration("s1", "key1", setup);
        store.setMobileData(true);
        // Record 0 holds one 1080 by 1920 frame and renders. Record 1 holds no frames, and the
        // second run expects it to fail and be deleted.
        repository.putRecord("s1", 0, Collections.singletonList(new WireframeData(1080f, 1920f, Collections.emptyList())));
        repository.putRecord("s1", 1, Collections.emptyList());

        // Job 1 renders record 0. The job data's last value, 2, comes back as the fourth field of
        // the expected RecordReference.
        run(RecordRenderVideoJob.JobFactory.buildJobInfo(app, 1, new RecordJobData("s1", "key1", 0, 2)).build());
        List<UploadTask> tasks = ServiceLocator.INSTANCE.uploadQueue().tasks();
        assertEquals(1, tasks.size());
        RecordUploadJob upload = ((UploadTask.Record) tasks.get(0)).getJob();
        assertEquals(new RecordReference("s1", 0, "key1", 2), upload.getRecord());
        assertSame(setup, upload.getSetupConfiguration());
        assertTrue(upload.getMobileData());

        // Job 2 handles the empty record 1: it is removed from the repository, and the queue keeps
        // its single task.
        run(RecordRenderVideoJob.JobFactory.buildJobInfo(app, 2, new RecordJobData("s1", "key1", 1, 2)).build());
        assertNull(repository.record("s1", 1));
        assertEquals(1, ServiceLocator.INSTANCE.uploadQueue().tasks().size());

        // Empty extras replace the job data, so the job finds nothing to render. It must still
        // finish without a reschedule and add no upload.
        run(RecordRenderVideoJob.JobFactory.buildJobInfo(app, 3, new RecordJobData("s1", "key1", 0, 2))
                .setExtras(new PersistableBundle()).build());
        assertEquals(1, ServiceLocator.INSTANCE.uploadQueue().tasks().size());
    }

    @Test
    public void anotherRecordsResultOnTheSharedEngineLeavesTheJobRunningUntilItsOwnRecordIsHandled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<WireframeData> frames = Collections.singletonList(new WireframeData(1080f, 1920f, Collections.emptyList()));
        ServiceLocator.INSTANCE.recordStore().putSetupConfiguration("s2", "key2", new SetupConfiguration());
        ServiceLocator.INSTANCE.recordRepository().putRecord("s2", 0, frames);
        ServiceLocator.INSTANCE.recordRepository().putRecord("s2", 1, frames);
        // The queue is shared through ServiceLocator, so this test counts uploads relative to
        // whatever is already queued.
        int uploads = ServiceLocator.INSTANCE.uploadQueue().tasks().size();
        // The job's own work runs at once on the test's thread; its record's result comes on the main looper.
        DispatcherProvider.setInstance(new DispatcherProvider(Dispatchers.getUnconfined()));
        RecordRenderVideoJob service = Robolectric.setupService(RecordRenderVideoJob.class);
        // The provider is Unconfined while the service is created and Main by the time the job
        // starts. The split described above depends on this order.
        DispatcherProvider.setInstance(new DispatcherProvider(Dispatchers.getMain()));
        start(RecordRenderVideoJob.JobFactory.buildJobInfo(app, 4, new RecordJobData("s2", "key2", 0, 2)).build(), service);

        // Another record renders first on the shared engine.
        DispatcherProvider.setInstance(new DispatcherProvider(Dispatchers.getUnconfined()));
        ServiceLocator.INSTANCE.renderEngine().render(new RecordKey("s2", 1, false, "key2"));
        // Record 1's result on the shared engine must neither finish job 4 nor queue an upload,
        // since that job waits for record 0.
        assertFalse(shadowOf(service).getIsJobFinished());
        assertEquals(uploads, ServiceLocator.INSTANCE.uploadQueue().tasks().size());

        // Idling delivers record 0's result on the main looper. Only then does the job finish and
        // append exactly one upload, at index uploads.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).getIsJobFinished());
        List<UploadTask> tasks = ServiceLocator.INSTANCE.uploadQueue().tasks();
        assertEquals(uploads + 1, tasks.size());
        assertEquals(new RecordReference("s2", 0, "key2", 2), ((UploadTask.Record) tasks.get(uploads)).getJob().getRecord());
    }
}
