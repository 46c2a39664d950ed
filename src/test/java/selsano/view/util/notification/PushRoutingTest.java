/*
 * Drives the app's push handling end to end. Before each test a backend and MainActivity are
 * started, and app time runs until home's vpSlider exists. openPush builds the app's
 * FirebaseMessagingService, hands it a RemoteMessage whose customJson entry carries the routing
 * payload, opens the last push and lets 5 s of app time pass. Each test then reads the current
 * destination of the NavHostFragment and, where the page loads content, searches the visible view
 * tree for texts from the backend data.
 */
package selsano.view.util.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static selsano.view.AppTestSupport.runFor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.obsalio.Obsalio;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import selsano.stubs.BackendServer;
import selsano.view.AppTestSupport;
import selsano.view.R;
import selsano.view.ui.MainActivity;

/** Pushes delivered through the app's messaging service and opened, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        AppTestSupport.forgetViewModelFactory();
        backend = AppTestSupport.startBackend(data -> { });
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        runFor(Duration.ofSeconds(14));
        // After the first 14 s this waits up to 40 slices of 250 ms (10 s more) for home's
        // vpSlider, so a push does not arrive while home is still building. It does not fail if
        // the slider never shows.
        for (int i = 0; i < 40 && controller.get().findViewById(R.id.vpSlider) == null; i++) runFor(Duration.ofMillis(250));
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        backend.stop();
        System.clearProperty("selsano.backend");
    }

    private int destination() {
        // The NavController comes from the NavHostFragment in fragmentContainerView. If no
        // destination is current, the getId call below throws.
        NavController nav = ((NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView)).getNavController();
        return nav.getCurrentDestination().getId();
    }

    /** The push service hands a push with this custom JSON to the app, and the user opens it. */
    private void openPush(String customJson) throws InterruptedException {
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        // Calling onMessageReceived directly gives the service the payload without any platform
        // delivery. Only the customJson data entry is set.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("customJson", customJson).build());
        // openLastPush opens the push just received, as a user's tap would. The 5 s that follow
        // let navigation and page loading finish before the checks.
        Obsalio.openLastPush();
        runFor(Duration.ofSeconds(5));
    }

    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE ends the search of its whole subtree. Because the search
        // starts at the root, a hidden parent already stops it before its children.
        if (view.getVisibility() != View.VISIBLE) return false;
        // contentEquals compares the characters of the CharSequence, so styled text still matches
        // the same plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void tvGuidePushSelectsTheGuideTab() throws Exception {
        openPush("{\"page\":\"tv-guide\"}");
        assertEquals(R.id.tvGuideFragment, destination());
    }

    @Test
    public void newsPushOpensThatNewsOnceOnly() throws Exception {
        openPush("{\"page\":\"news-detail\",\"containerUrl\":\"/diziler/quiet-harbour\","
                + "\"newsUrl\":\"/diziler/quiet-harbour/haber/set-visit\"}");
        assertEquals(R.id.newsFragment, destination());
        View root = controller.get().getWindow().getDecorView();
        // Both the news title and its series name must be visible. This proves the news was loaded
        // from the payload's URLs, not only navigated to.
        assertTrue(shows(root, "A visit to the Quiet Harbour set"));
        assertTrue(shows(root, "Quiet Harbour"));

        // The stored payload was taken: back on home, nothing routes it again.
        assertFalse(RuntimeEnvironment.getApplication()
                .getSharedPreferences("shared_preferences", Context.MODE_PRIVATE).contains("obsalio"));
        // Four seconds of app time give home the chance to route any leftover payload before the
        // destination is checked.
        controller.get().onBackPressed();
        runFor(Duration.ofSeconds(4));
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void seriesPushOpensThatSeriesDetailPage() throws Exception {
        openPush("{\"page\":\"series-program-detail\",\"type\":\"series\",\"containerUrl\":\"/diziler/quiet-harbour\"}");
        assertEquals(R.id.contentDetailFragment, destination());
        assertTrue(shows(controller.get().getWindow().getDecorView(), "Son Bölümü İzle"));
    }

    @Test
    public void episodePushOpensThatEpisodeFoundInTheSeriesEpisodes() throws Exception {
        openPush("{\"page\":\"video-player\",\"type\":\"episode\",\"contentObjectId\":\"v-1029\","
                + "\"selfPath\":\"/diziler/quiet-harbour/\",\"containerUrl\":\"/diziler/quiet-harbour\"}");
        assertEquals(R.id.videoFragment, destination());
        // This title belongs to episode v-1029. It shows only if that contentObjectId was found
        // among the episodes of the series at selfPath.
        assertTrue(shows(controller.get().getWindow().getDecorView(), "Quiet Harbour - Episode 23"));
    }

    @Test
    public void livePushOpensLiveTv() throws Exception {
        openPush("{\"page\":\"live-player\"}");
        // live-player needs no fields besides page.
        assertEquals(R.id.liveFragment, destination());
    }
}
