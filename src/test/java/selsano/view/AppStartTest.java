/*
 * Checks what the app does at launch against a local BackendServer: the splash screen, the update
 * dialog it raises from the server's answer, and the move on to the home screen. Each test chooses
 * its own server data, starts the server, then builds MainActivity with Robolectric and advances
 * simulated time with runFor. The update tests read the dialog Robolectric recorded last. The
 * other tests read the NavController's current destination and the bottom bar's visibility. The
 * tests share only the two fields, which stopBackend tears down after every test.
 */
package selsano.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static selsano.view.AppTestSupport.runFor;

import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import selsano.stubs.BackendServer;
import selsano.view.ui.MainActivity;

/** The app's start: the splash, its update check against the stand-in backend, then home. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Null until a test starts it, since each test wants different update data; stopBackend skips
     * it when null.
     */
    private BackendServer backend;
    /**
     * Set only once a test builds the activity, so stopBackend checks for null before driving the
     * activity to destroy.
     */
    private ActivityController<MainActivity> controller;

    /** Serves the stand-in's data after the given change to it. */
    private void startBackend(Consumer<JsonObject> change) throws Exception {
        backend = AppTestSupport.startBackend(change);
    }

    /** Serves the stand-in's data with the given versions in its update check. */
    private void startBackend(int latestVersion, int minimumVersion) throws Exception {
        // Both keys go into the update object already in the data file, so the file must hold one;
        // failedUpdateCheckStillGoesOnToHome removes it instead.
        startBackend(data -> {
            data.getAsJsonObject("update").addProperty("latestVersion", latestVersion);
            data.getAsJsonObject("update").addProperty("minimumVersion", minimumVersion);
        });
    }

    @After
    public void stopBackend() {
        // Activity first, then the server, then the property startBackend set, so nothing from
        // this test reaches the next one.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        System.clearProperty("selsano.backend");
    }

    private NavController navController() {
        // Looked up on every call, so it always reflects the activity that controller currently
        // holds.
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView);
        return host.getNavController();
    }

    /** Starts the app and waits out the splash's 7 s before it reads the update check. */
    private AlertDialog updateDialogAfterSplash() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the splash is
        // already the current destination.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(R.id.splashFragment, navController().getCurrentDestination().getId());
        // 8 s of simulated time is 32 steps of 250 ms, past the splash's 7 s, so the check has
        // been sent and answered before the dialog is read.
        runFor(Duration.ofSeconds(8));
        // Shows the dialog comes from a real check request sent to the server with version=206 in
        // its query.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("check.ashx")
                && r.query().contains("version=206")));
        // The most recently shown dialog; the cast fails if no AppCompat AlertDialog was shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void optionalUpdateOffersUpdateAndLater() throws Exception {
        // The version=206 the check sends lies between these numbers, above the minimum 100 and
        // below the latest 300, and the dialog offers update and later.
        startBackend(300, 100);
        AlertDialog dialog = updateDialogAfterSplash();
        assertTrue(dialog.isShowing());
        assertEquals("Güncelle", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(controller.get().getString(R.string.forceupdate_dialog_btn_later),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void forcedUpdateOffersUpdateAndCloseApp() throws Exception {
        // Now 206 is below the minimum 250, and the negative button closes the app instead of
        // deferring.
        startBackend(300, 250);
        AlertDialog dialog = updateDialogAfterSplash();
        assertTrue(dialog.isShowing());
        assertEquals(controller.get().getString(R.string.forceupdate_dialog_btn_close_app),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // One second lets the work the click posts run before the activity's state is read.
        runFor(Duration.ofSeconds(1));
        assertTrue(controller.get().isFinishing());
    }

    private void assertHomeWithTheBar() {
        assertEquals(R.id.homeFragment, navController().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.bottomNavigationView).getVisibility());
    }

    @Test
    public void startGoesThroughTheSplashToHomeWithTheBarShown() throws Exception {
        // An empty change serves the data file as it stands.
        startBackend(data -> { });
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // 12 s covers the 7 s splash plus the time the home screen takes to load.
        runFor(Duration.ofSeconds(12));
        assertHomeWithTheBar();
    }

    @Test
    public void failedUpdateCheckStillGoesOnToHome() throws Exception {
        // Without its update data the stand-in answers the check with an error.
        startBackend(data -> data.remove("update"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        runFor(Duration.ofSeconds(12));
        // The check was still sent, so reaching home shows the error answer was handled rather
        // than never asked for.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("check.ashx")));
        assertHomeWithTheBar();
    }
}
