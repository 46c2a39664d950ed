/*
 * Plays content through the video page from home's continue-watching strip, with a signed-in user
 * whose data the backend serves. It checks what the page plays and what the backend stores when
 * the user leaves. Each test passes a change to startApp, which edits the backend data before it
 * is served, stores the user without tokens and launches to home. openFirstContinueWatching then
 * reaches the video page, player() reads the ExoPlayer instance from the page's container, and
 * remaining() reads the stored resume point afterwards so the leaving position can be checked in
 * seconds. findText and tapText locate a visible title and click it the way a user would.
 */
package selsano.view.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static selsano.view.AppTestSupport.runFor;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import selsano.stubs.BackendServer;
import selsano.view.AppTestSupport;
import selsano.view.R;
import selsano.view.data.local.SharedPreferencesManager;
import selsano.view.data.model.internal.common.GenericRvModel;
import selsano.view.data.model.internal.user.User;
import selsano.view.ui.MainActivity;
import selsano.view.ui.common.adapter.GenericRvAdapter;

/**
 * The video page from the app's start: a signed-in user opens an episode from home's
 * continue-watching strip, against the stand-in backend and a copy of its data file.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {
    /**
     * Must be the user the backend data holds; both the sign-in and the resume-point lookups use
     * it.
     */
    private static final String EMAIL = "deniz@example.com";
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    /** Starts the stand-in with the data file after the change, signs the user in, starts the app. */
    private void startApp(Consumer<JsonObject> change) throws Exception {
        AppTestSupport.forgetViewModelFactory();
        backend = AppTestSupport.startBackend(change);
        // The stored user's id and name are read from the backend's data after the change, so the
        // app and backend agree on who is signed in. Both tokens are passed as null.
        JsonObject user = backend.data().user(EMAIL);
        SharedPreferencesManager.Companion.newInstance((Application) RuntimeEnvironment.getApplication())
                .putLoggedInUser(new User(user.get("id").getAsString(), user.get("name").getAsString(),
                        EMAIL, null, null, true, null));
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        runFor(Duration.ofSeconds(14));
        assertEquals(R.id.homeFragment, navController().getCurrentDestination().getId());
    }

    @After
    public void stop() {
        // The fields are set inside each test, so a test that fails before startApp finishes
        // leaves them null.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        // System properties live for the whole JVM, so the backend setting is cleared before the
        // next test.
        System.clearProperty("selsano.backend");
    }

    private NavController navController() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView);
        return host.getNavController();
    }

    /** Taps the continue-watching strip's first item, the user's first resume point (v-1002). */
    private void openFirstContinueWatching() throws InterruptedException {
        // Opening the first item of the strip goes through the same path a user takes from home to
        // the video page.
        RecyclerView rvHome = controller.get().findViewById(R.id.rvHome);
        List<GenericRvModel<?>> items = ((GenericRvAdapter) rvHome.getAdapter()).getItemList();
        // Finds the continue-watching row by item type; if home has none, the index runs off the
        // list and the test fails.
        int position = 0;
        while (items.get(position).getItemType() != GenericRvModel.ITEM_TYPE_CONTINUE_WATCHING_RV) position++;
        // Scrolls the row into view so it has a view holder before its inner strip is read.
        rvHome.scrollToPosition(position);
        runFor(Duration.ofSeconds(1));
        RecyclerView strip = rvHome.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rvContinueWatching);
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits for the video page to load and set up its player before the destination is
        // checked.
        runFor(Duration.ofSeconds(6));
        assertEquals(R.id.videoFragment, navController().getCurrentDestination().getId());
    }

    /** Taps the shown text's nearest clickable view, as a user taps a slider page. */
    private void tapText(View view, String text) throws InterruptedException {
        // Climbs from the matched text view to its first clickable ancestor. If the text was not
        // found, found is null and this throws.
        View found = findText(view, text);
        while (!found.isClickable()) found = (View) found.getParent();
        found.performClick();
        runFor(Duration.ofSeconds(6));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string. Hidden
     * subtrees are skipped because isShown is false for them, and contentEquals compares any
     * CharSequence, styled text included.
     */
    private View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The data file's content node with this id. */
    private static JsonObject content(JsonObject data, String id) {
        // Linear search of the contents array by id; an unknown id fails the test with that id as
        // the message.
        for (JsonElement node : data.getAsJsonArray("contents")) {
            if (id.equals(node.getAsJsonObject().get("id").getAsString())) return node.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    /**
     * The player view must already be the container's first child, which holds only once the video
     * page has set up playback.
     */
    private Player player() {
        ViewGroup container = controller.get().findViewById(R.id.frmLytPlayerViewContainer);
        return ((PlayerView) container.getChildAt(0)).getPlayer();
    }

    /** The user's stored resume point for the content, or null. */
    private Integer remaining(String contentId) {
        // Returns the stored duration of the first entry for this content. Tests compare it with
        // player positions divided by 1000, so it is in seconds.
        for (JsonElement point : backend.data().user(EMAIL).getAsJsonArray("remaining")) {
            if (contentId.equals(point.getAsJsonObject().get("contentId").getAsString())) {
                return point.getAsJsonObject().get("duration").getAsInt();
            }
        }
        return null;
    }

    @Test
    public void episodePlaysItsStreamAndLeavingMidwayStoresThePosition() throws Exception {
        startApp(data -> { });
        openFirstContinueWatching();

        assertEquals("Quiet Harbour - Episode 2",
                ((TextView) controller.get().findViewById(R.id.tvVideoTitle)).getText().toString());
        Player player = player();
        assertEquals(backend.getUrl() + "/media.tv-channel.example/quiet-harbour/e2/index.m3u8",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Resumed at the stored 1800 s, waiting on the keep-watching choice.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.llKeepWatchingDesign).getVisibility());
        assertFalse(player.getPlayWhenReady());
        // getCurrentPosition is in milliseconds, so 1,800,000 ms reads as 1800. The duration check
        // only requires the stream to run longer than 5400 s.
        assertEquals(1800, player.getCurrentPosition() / 1000);
        assertTrue(player.getDuration() > 5400_000L);

        // Seeks to 2500 s; leaving the page must then store that position as the new resume point.
        player.seekTo(2500_000L);
        controller.get().onBackPressed();
        runFor(Duration.ofSeconds(3));

        assertEquals(Integer.valueOf(2500), remaining("v-1002"));
    }

    @Test
    public void aVideoOpenedAfterTheTvGuidePlaysItsOwnStreamNotTheLiveAdStream() throws Exception {
        startApp(data -> { });
        // The guide's load marks the live stream (with its ad tracking on) as the next to play.
        controller.get().findViewById(R.id.tvGuideFragment).performClick();
        runFor(Duration.ofSeconds(4));
        // Returning home before opening the episode shows whether the guide's earlier load still
        // affects the next video's source.
        controller.get().findViewById(R.id.homeFragment).performClick();
        runFor(Duration.ofSeconds(4));
        openFirstContinueWatching();

        // The episode's own stream must be the one loaded.
        assertEquals(backend.getUrl() + "/media.tv-channel.example/quiet-harbour/e2/index.m3u8",
                player().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void countryTheContentBlocksShowsTheBlockingPanelAndNoPlayer() throws Exception {
        startApp(data -> {
            // The geo data reports DE, and content c-100's GeoBlocking options are set so only the
            // value named true is selected while the rest are marked unselected.
            data.getAsJsonObject("geo").addProperty("countryCode", "DE");
            for (JsonElement option : content(data, "c-100").getAsJsonObject("properties")
                    .getAsJsonObject("GeoBlocking").getAsJsonArray("selectValues")) {
                JsonObject value = option.getAsJsonObject();
                value.addProperty("selected", value.get("ixName").getAsString().equals("true"));
            }
        });
        openFirstContinueWatching();

        // With the content blocked, the page shows its blocking panel and never attaches a player
        // view, so the container is hidden and empty.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.consLytGeoBlocking).getVisibility());
        ViewGroup container = controller.get().findViewById(R.id.frmLytPlayerViewContainer);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void leavingAnEpisodeNearItsEndRemovesTheResumePointAndLeavingAClipKeepsIt() throws Exception {
        // The clip is made as long as an episode and given a resume point, so only its kind differs.
        startApp(data -> {
            // Sets v-1003's duration to 5460 s and adds a 42 s resume point for it to users[0].
            // That entry must be the signed-in user, because remaining() looks the user up by
            // email.
            content(data, "v-1003").addProperty("duration", 5460);
            JsonObject point = new JsonObject();
            point.addProperty("contentId", "v-1003");
            point.addProperty("partNumber", 1);
            point.addProperty("duration", 42);
            data.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("remaining").add(point);
        });
        openFirstContinueWatching();
        // Seeks to 60 s before the episode's end; leaving there must delete its resume point
        // rather than store the position.
        player().seekTo(player().getDuration() - 60_000L);
        controller.get().onBackPressed();
        runFor(Duration.ofSeconds(3));
        assertEquals(null, remaining("v-1002"));

        RecyclerView rvHome = controller.get().findViewById(R.id.rvHome);
        // Scrolls home back to the top so the trailer's title is laid out and visible for tapText.
        rvHome.scrollToPosition(0);
        runFor(Duration.ofSeconds(1));
        tapText(rvHome, "Quiet Harbour - Episode 3 trailer");
        assertEquals(R.id.videoFragment, navController().getCurrentDestination().getId());
        // Seeks the clip to 2500 s. Leaving must keep its stored 42 s point, with the position
        // neither written nor the point removed.
        player().seekTo(2500_000L);
        controller.get().onBackPressed();
        runFor(Duration.ofSeconds(3));
        assertEquals(Integer.valueOf(42), remaining("v-1003"));
    }
}
