/*
 * Tests that Open Measurement tasks carry session state from the registry to each session's
 * WebView bridge. A paused executor stands in for AsyncTask's background pool, so each task runs
 * its background part on runAll and then publishes on the main looper. A state update task sends
 * the full state through publishState. A publish task that carries the same JSON as the data
 * source's last state evaluates nothing, while a changed JSON goes out as publishUpdatedState.
 * Sessions that are not targeted, or that have been removed from the registry, get nothing. The
 * data source is one field shared across all tasks.
 */
package com.iab.omid.library.erstream.walking.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import com.iab.omid.library.erstream.adsession.InternalAdSession;
import com.iab.omid.library.erstream.internal.AdSessionRegistry;
import com.iab.omid.library.erstream.publisher.AdSessionStatePublisher;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Open Measurement: the state of the sessions in the registry reaches their bridges through the task queue. */
@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {
    /**
     * Nothing runs on this executor until runAll, which lets run() decide when each background
     * part happens.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private final TaskQueue queue = new TaskQueue();
    private JSONObject lastState;
    /**
     * The tasks read and write the previous state through this source, and that is how a publish
     * task notices an unchanged JSON.
     */
    private final BaseTask.JsonDataSource dataSource = new BaseTask.JsonDataSource() {
        @Override
        public JSONObject getJson() {
            return lastState;
        }

        @Override
        public void setJson(JSONObject json) {
            lastState = json;
        }
    };

    /** Queues the task and runs it: its background part, then its publishing on the main thread. */
    private void run(BaseTask task) {
        queue.enqueue(task);
        // The order matters: the main-thread publishing is only posted once the background part
        // has run.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String bridge(WebView webView) {
        // Returns the last script evaluated in the WebView, or null if none has been evaluated.
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void aStartedSessionsBridgeReceivesItsStateAndThenOnlyItsChanges() throws Exception {
        // This must come before the first run so that AsyncTask work goes to the paused executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        WebView webViewA = new WebView(RuntimeEnvironment.getApplication());
        WebView webViewB = new WebView(RuntimeEnvironment.getApplication());
        // Each session publishes to its own WebView, so the two bridges can be told apart.
        InternalAdSession a = new InternalAdSession("a", new AdSessionStatePublisher(webViewA));
        InternalAdSession b = new InternalAdSession("b", new AdSessionStatePublisher(webViewB));
        AdSessionRegistry.getInstance().addAdSession(a);
        AdSessionRegistry.getInstance().addAdSession(b);
        HashSet<String> onlyA = new HashSet<>(Set.of("a"));

        // The caller (the tree walker) holds the state it built; the update task neither reads nor keeps it.
        lastState = new JSONObject("{\"x\":1}");
        // The final argument is written after the JSON in the script, so 1 appears as ",1)".
        run(new SessionStateUpdateTask(dataSource, onlyA, lastState, 1));
        assertEquals("omidBridge.publishState({\"x\":1},1)", bridge(webViewA));
        // The JSON equals lastState, so the bridge still shows the earlier script with timestamp
        // 1.
        run(new SessionEventPublishTask(dataSource, onlyA, new JSONObject("{\"x\":1}"), 2));
        assertEquals("omidBridge.publishState({\"x\":1},1)", bridge(webViewA));
        run(new SessionEventPublishTask(dataSource, onlyA, new JSONObject("{\"x\":2}"), 3));
        assertEquals("omidBridge.publishUpdatedState({\"x\":2},3)", bridge(webViewA));
        // Session b was never targeted, so nothing has been evaluated in its WebView.
        assertNull(bridge(webViewB));

        AdSessionRegistry.getInstance().removeAdSession(a);
        // a is targeted but is no longer in the registry, so its bridge keeps the script from
        // timestamp 3, while b receives the full state at 4.
        run(new SessionStateUpdateTask(dataSource, new HashSet<>(Set.of("a", "b")), new JSONObject("{\"x\":3}"), 4));
        assertEquals("omidBridge.publishUpdatedState({\"x\":2},3)", bridge(webViewA));
        assertEquals("omidBridge.publishState({\"x\":3},4)", bridge(webViewB));
        // The registry is a singleton, and removing b leaves it empty for other tests.
        AdSessionRegistry.getInstance().removeAdSession(b);
    }
}
