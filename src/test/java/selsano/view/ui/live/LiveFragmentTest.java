/*
 * Runs MainActivity against a BackendServer started on a copy of the data file that each test may
 * change. After 14 seconds of app time, the live screen is opened from home's live icon. The tests
 * check the on-air title, the player's media URI and share text, the geo panel for a blocked
 * country, and navigation from an EPG row to its detail page. They then follow the ad-tracking
 * path: the beacons the backend records under "fenbenix", the call-to-action button over the
 * player, and the click-through. The last check is that ExoPlayerAdapter callbacks leave the main
 * message queue once the screen is left. Beacon helpers read the backend data while synchronised
 * on it, and wait in real time while app time stands still.
 */
package selsano.view.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selsano.view.AppTestSupport.runFor;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrino.fenbenix.exo_v2180.adapter.ExoPlayerAdapter;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import selsano.stubs.BackendServer;
import selsano.view.AppTestSupport;
import selsano.view.R;
import selsano.view.data.model.internal.common.Content;
import selsano.view.data.model.internal.common.GenericRvModel;
import selsano.view.data.model.internal.tv_guide.EpgContent;
import selsano.view.ui.MainActivity;
import selsano.view.ui.common.adapter.GenericRvAdapter;

/**
 * Live TV from home's live icon, against the stand-in backend's live content and EPG for the current week,
 * and the live stream's ad tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    /** Starts the stand-in on a copy of the data file changed by change, starts the app and taps home's live icon. */
    private void openLive(Consumer<JsonObject> change) throws Exception {
        AppTestSupport.forgetViewModelFactory();
        backend = AppTestSupport.startBackend(change);
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // Fourteen seconds of app time before the tap, and four more after it, for the navigation
        // and the live content to load.
        runFor(Duration.ofSeconds(14));
        controller.get().findViewById(R.id.imgLive).performClick();
        runFor(Duration.ofSeconds(4));
        assertEquals(R.id.liveFragment, navController().getCurrentDestination().getId());
    }

    @After
    public void stop() {
        // Each field may be null after an early failure. The property is cleared so its value does
        // not carry into the next test.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        System.clearProperty("selsano.backend");
    }

    private NavController navController() {
        return ((NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView)).getNavController();
    }

    @Test
    public void liveIconShowsTheProgrammeOnAirAndPlaysTheLiveStream() throws Exception {
        // With the Fenbenix property off the plain live stream plays (on: the ad tracking tests below).
        openLive(data -> {
            for (JsonElement content : data.getAsJsonArray("contents")) {
                // Only the content with id "c-900" changes: the first select value of its
                // FenbenixPlayer property gets a new value.
                if (!"c-900".equals(content.getAsJsonObject().get("id").getAsString())) continue;
                content.getAsJsonObject().getAsJsonObject("properties").getAsJsonObject("FenbenixPlayer")
                        .getAsJsonArray("selectValues").get(0).getAsJsonObject().addProperty("value", "Kapalı");
            }
        });
        String onAir = AppTestSupport.onAirNow(backend);
        // onAirNow may give null when nothing is on air, and the title must then be empty.
        assertEquals(onAir == null ? "" : onAir,
                ((TextView) controller.get().findViewById(R.id.tvLiveContentTitle)).getText().toString());
        ViewGroup container = controller.get().findViewById(R.id.frmLytPlayerViewContainer);
        // The expected URI is the backend's URL followed by the media host and path, so the app
        // fetches the stream through this backend.
        assertEquals(backend.getUrl() + "/media.tv-channel.example/live/index.m3u8", ((PlayerView) container.getChildAt(0))
                .getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(View.GONE, controller.get().findViewById(R.id.cons_lyt_geo_blocking).getVisibility());
        controller.get().findViewById(R.id.iv_share).performClick();
        // The share tap starts an activity whose EXTRA_TEXT must be the live page link.
        assertEquals("https://www.tv-channel.example/canli-yayin",
                shadowOf(controller.get()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void blockedCountryShowsTheGeoPanelInsteadOfThePlayer() throws Exception {
        // Setting the geo country to "DE" must show the geo panel and hide the player container.
        openLive(data -> data.getAsJsonObject("geo").addProperty("countryCode", "DE"));
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.cons_lyt_geo_blocking).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.frmLytPlayerViewContainer).getVisibility());
    }

    @Test
    public void tappingAnEpgRowThenGoToDetailOpensThatContent() throws Exception {
        openLive(data -> { });
        RecyclerView rvEpg = controller.get().findViewById(R.id.rvEpg);
        List<GenericRvModel<?>> rows = ((GenericRvAdapter) rvEpg.getAdapter()).getItemList();
        int position = 0;
        while (rows.get(position).getItemType() != GenericRvModel.ITEM_TYPE_EPG_CONTENT || ((EpgContent) rows.get(position).getData()).getUrl() == null) position++;
        String url = ((EpgContent) rows.get(position).getData()).getUrl();
        rvEpg.scrollToPosition(position);
        runFor(Duration.ofSeconds(1));
        // The first tap on the row reveals its go-to-detail layout. The button in that layout then
        // opens the detail page.
        rvEpg.findViewHolderForAdapterPosition(position).itemView.performClick();
        runFor(Duration.ofSeconds(1));
        View row = rvEpg.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.lytGoToDetail).getVisibility());
        row.findViewById(R.id.btnGoToDetail).performClick();
        runFor(Duration.ofSeconds(3));
        assertEquals(R.id.contentDetailFragment, navController().getCurrentDestination().getId());
        // The content passed as the navigation argument must carry the tapped row's URL.
        Content content = (Content) navController().getCurrentBackStackEntry().getArguments().get("content");
        assertEquals(url, content.getUrl());
    }

    /**
     * Live TV plays with the live content's Fenbenix property on (as in the data file): the app resolves an
     * ad session at the stand-in ad server and follows its ad breaks, here one of 4 s every 10 s.
     */
    private static void adBreakEveryTenSeconds(JsonObject data) {
        JsonObject fenbenix = data.getAsJsonObject("fenbenix");
        // Every 10 seconds a break, each ad lasting 4 seconds, so a break ends well before the
        // next begins.
        fenbenix.addProperty("breakEverySeconds", 10);
        for (JsonElement ad : fenbenix.getAsJsonArray("ads")) ad.getAsJsonObject().addProperty("durationSeconds", 4);
    }

    /** The events the stand-in recorded so far, by ad, each ad's in the order they came. */
    private Map<String, List<String>> beaconsByAd() {
        Map<String, List<String>> byAd = new LinkedHashMap<>();
        // Beacons arrive from the ad core's own thread, so reading them under the data's lock
        // keeps the list from changing mid-iteration.
        synchronized (backend.data()) {
            for (JsonElement e : backend.data().object("fenbenix").getAsJsonArray("beacons")) {
                JsonObject beacon = e.getAsJsonObject();
                // LinkedHashMap keeps the ads in first-seen order, and each ad's events stay in
                // arrival order.
                byAd.computeIfAbsent(beacon.get("ad").getAsString(), ad -> new ArrayList<>()).add(beacon.get("event").getAsString());
            }
        }
        return byAd;
    }

    /**
     * Waits, with the app's clock standing still, until found gives an answer from the stand-in's beacons:
     * the ad core sends them on its own thread, which a busy machine may run late.
     */
    private String awaitBeacons(Function<Map<String, List<String>>, String> found) throws InterruptedException {
        // Up to 3000 tries 10 ms apart, about 30 seconds of real time. It gives null when nothing
        // matched, which the callers then assert or check.
        for (int i = 0; i < 3000; i++) {
            String answer = found.apply(beaconsByAd());
            if (answer != null) return answer;
            Thread.sleep(10);
        }
        return null;
    }

    /** The call-to-action button over the live player, or null. */
    private Button callToAction() {
        // The player view is the container's first child, and a visible Button among its children
        // is the call-to-action.
        ViewGroup player = (ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.frmLytPlayerViewContainer)).getChildAt(0);
        for (int i = 0; i < player.getChildCount(); i++) {
            View child = player.getChildAt(i);
            if (child instanceof Button && child.isShown()) return (Button) child;
        }
        return null;
    }

    @Test
    public void eachAdBreakFiresItsBeaconsOnceEachInOrderWhileItsCallToActionShows() throws Exception {
        openLive(LiveFragmentTest::adBreakEveryTenSeconds);
        List<String> breaks = new ArrayList<>();
        for (int adBreak = 0; adBreak < 3; adBreak++) {
            // Up to 240 steps of 250 ms, 60 seconds of app time, for the next break's button to
            // show.
            for (int i = 0; i < 240 && callToAction() == null; i++) runFor(Duration.ofMillis(250));
            assertNotNull(callToAction());
            // The call-to-action shows while the break's impression goes out.
            String ad = awaitBeacons(byAd -> byAd.keySet().stream()
                    .filter(a -> !breaks.contains(a) && byAd.get(a).contains("impression")).findFirst().orElse(null));
            assertNotNull(ad);
            breaks.add(ad);
            // The button going away marks the end of the break, and then the complete beacon is
            // awaited.
            for (int i = 0; i < 240 && callToAction() != null; i++) runFor(Duration.ofMillis(250));
            assertNull(callToAction());
            awaitBeacons(byAd -> byAd.get(ad).contains("complete") ? ad : null);
            List<String> tracked = new ArrayList<>(beaconsByAd().get(ad));
            // Player-state events may or may not come. Once they are removed, the remaining events
            // must be exactly these six, each once and in this order.
            tracked.removeAll(Arrays.asList("pause", "resume", "mute", "unmute", "volumeChange", "fullscreen", "exitFullscreen"));
            assertEquals(Arrays.asList("impression", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete"), tracked);
        }
        long first = Long.parseLong(breaks.get(0));
        // The ad keys parse as break start times in milliseconds. With a break every 10 seconds, a
        // first key of 30000 must be followed by 40000 and 50000.
        assertEquals(List.of(breaks.get(0), String.valueOf(first + 10_000), String.valueOf(first + 20_000)), breaks);
    }

    /** Whether the main looper holds a task of the live ad tracking's player adapter (its position polling). */
    private static boolean playerAdapterPolls() throws ReflectiveOperationException {
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        // Walks the main queue's private linked list of pending messages, from its head through
        // each next field.
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            // A prefix match also counts the adapter's nested and lambda classes, whose names
            // start with its own.
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(ExoPlayerAdapter.class.getName())) return true;
        }
        return false;
    }

    @Test
    public void leavingLiveStopsTheAdTrackingsPositionPolling() throws Exception {
        openLive(LiveFragmentTest::adBreakEveryTenSeconds);
        // Waits up to 60 seconds of app time for the first polling message to appear.
        for (int i = 0; i < 240 && !playerAdapterPolls(); i++) runFor(Duration.ofMillis(250));
        assertTrue(playerAdapterPolls());

        controller.get().onBackPressed();
        runFor(Duration.ofSeconds(2));
        assertEquals(R.id.homeFragment, navController().getCurrentDestination().getId());
        // Two seconds after returning home, no adapter message may remain. FenbenixWrapper.release
        // releases the core and then the adapter.
        assertFalse(playerAdapterPolls());
    }

    @Test
    public void clickingTheCallToActionOpensTheAdsClickThrough() throws Exception {
        openLive(LiveFragmentTest::adBreakEveryTenSeconds);
        for (int i = 0; i < 240 && callToAction() == null; i++) runFor(Duration.ofMillis(250));
        assertNotNull(callToAction());
        // A click is tracked once the break's ad is known to the app, as its impression shows: the
        // app runs in small steps while the stand-in answers.
        for (int i = 0; i < 400 && beaconsByAd().values().stream().noneMatch(events -> events.contains("impression")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        callToAction().performClick();
        // The ad key that has the click-tracking beacon is the clicked break's start time.
        long adStart = Long.parseLong(awaitBeacons(byAd -> byAd.keySet().stream()
                .filter(ad -> byAd.get(ad).contains("clickTracking")).findFirst().orElse(null)));

        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The ads take turns at the breaks: the clicked break's ad names where the click goes.
        JsonArray ads = backend.data().object("fenbenix").getAsJsonArray("ads");
        // The ads rotate by break: with a start of 20000 and three ads, 20000 / 10000 = 2 and 2 %
        // 3 = 2, which picks the third ad's click-through.
        String clickThrough = ads.get((int) (adStart / 10_000 % ads.size())).getAsJsonObject().get("clickThrough").getAsString();
        assertEquals(clickThrough, opened.getDataString());
    }
}
