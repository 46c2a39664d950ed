package selsano.view.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selsano.view.AppTestSupport.runFor;

import android.content.Intent;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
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
        runFor(Duration.ofSeconds(14));
        controller.get().findViewById(R.id.imgLive).performClick();
        runFor(Duration.ofSeconds(4));
        assertEquals(R.id.liveFragment, navController().getCurrentDestination().getId());
    }

    @After
    public void stop() {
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
                if (!"c-900".equals(content.getAsJsonObject().get("id").getAsString())) continue;
                content.getAsJsonObject().getAsJsonObject("properties").getAsJsonObject("FenbenixPlayer")
                        .getAsJsonArray("selectValues").get(0).getAsJsonObject().addProperty("value", "Kapalı");
            }
        });
        String onAir = AppTestSupport.onAirNow(backend);
        assertEquals(onAir == null ? "" : onAir,
                ((TextView) controller.get().findViewById(R.id.tvLiveContentTitle)).getText().toString());
        ViewGroup container = controller.get().findViewById(R.id.frmLytPlayerViewContainer);
        assertEquals(backend.getUrl() + "/media.tv-channel.example/live/index.m3u8", ((PlayerView) container.getChildAt(0))
                .getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(View.GONE, controller.get().findViewById(R.id.cons_lyt_geo_blocking).getVisibility());
        controller.get().findViewById(R.id.iv_share).performClick();
        assertEquals("https://www.tv-channel.example/canli-yayin",
                shadowOf(controller.get()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void blockedCountryShowsTheGeoPanelInsteadOfThePlayer() throws Exception {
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
        while (rows.get(position).getItemType() != 150 || ((EpgContent) rows.get(position).getData()).getUrl() == null) position++;
        String url = ((EpgContent) rows.get(position).getData()).getUrl();
        rvEpg.scrollToPosition(position);
        runFor(Duration.ofSeconds(1));
        rvEpg.findViewHolderForAdapterPosition(position).itemView.performClick();
        runFor(Duration.ofSeconds(1));
        View row = rvEpg.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.lytGoToDetail).getVisibility());
        row.findViewById(R.id.btnGoToDetail).performClick();
        runFor(Duration.ofSeconds(3));
        assertEquals(R.id.contentDetailFragment, navController().getCurrentDestination().getId());
        Content content = (Content) navController().getCurrentBackStackEntry().getArguments().get("content");
        assertEquals(url, content.getUrl());
    }

    /**
     * Live TV plays with the live content's Fenbenix property on (as in the data file): the app resolves an
     * ad session at the stand-in ad server and follows its ad breaks, here one of 4 s every 10 s.
     */
    private static void adBreakEveryTenSeconds(JsonObject data) {
        JsonObject fenbenix = data.getAsJsonObject("fenbenix");
        fenbenix.addProperty("breakEverySeconds", 10);
        for (JsonElement ad : fenbenix.getAsJsonArray("ads")) ad.getAsJsonObject().addProperty("durationSeconds", 4);
    }

    /** The events the stand-in recorded for the first ad it got an impression for, in order ("" for none yet). */
    private List<String> firstAdsBeacons() {
        List<String> events = new ArrayList<>();
        String ad = null;
        JsonArray beacons = backend.data().object("fenbenix").getAsJsonArray("beacons");
        synchronized (backend.data()) {
            for (JsonElement e : beacons) {
                JsonObject beacon = e.getAsJsonObject();
                if (ad == null && "impression".equals(beacon.get("event").getAsString())) ad = beacon.get("ad").getAsString();
                if (beacon.get("ad").getAsString().equals(ad)) events.add(beacon.get("event").getAsString());
            }
        }
        return events;
    }

    /** The call-to-action button over the live player, or null. */
    private Button callToAction() {
        ViewGroup player = (ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.frmLytPlayerViewContainer)).getChildAt(0);
        for (int i = 0; i < player.getChildCount(); i++) {
            View child = player.getChildAt(i);
            if (child instanceof Button && child.isShown()) return (Button) child;
        }
        return null;
    }

    @Test
    public void anAdBreakFiresItsBeaconsOnceEachInOrderWhileItsCallToActionShows() throws Exception {
        openLive(LiveFragmentTest::adBreakEveryTenSeconds);
        boolean shownDuringTheAd = false;
        for (int i = 0; i < 240 && !firstAdsBeacons().contains("complete"); i++) {
            runFor(Duration.ofMillis(250));
            shownDuringTheAd |= callToAction() != null && !firstAdsBeacons().isEmpty();
        }
        List<String> tracked = new ArrayList<>(firstAdsBeacons());
        tracked.removeAll(Arrays.asList("pause", "resume", "mute", "unmute", "volumeChange", "fullscreen", "exitFullscreen"));
        assertEquals(Arrays.asList("impression", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete"), tracked);
        assertTrue(shownDuringTheAd);
        assertNull(callToAction());
    }

    @Test
    public void clickingTheCallToActionOpensTheAdsClickThrough() throws Exception {
        openLive(LiveFragmentTest::adBreakEveryTenSeconds);
        for (int i = 0; i < 240 && callToAction() == null; i++) runFor(Duration.ofMillis(250));
        assertNotNull(callToAction());
        callToAction().performClick();
        JsonObject fenbenix = backend.data().object("fenbenix");
        long adStart = 0;
        for (int i = 0; i < 40 && adStart == 0; i++) {
            runFor(Duration.ofMillis(250));
            synchronized (backend.data()) {
                for (JsonElement e : fenbenix.getAsJsonArray("beacons")) {
                    JsonObject beacon = e.getAsJsonObject();
                    if ("clickTracking".equals(beacon.get("event").getAsString())) adStart = beacon.get("ad").getAsLong();
                }
            }
        }

        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The ads take turns at the breaks: the clicked break's ad names where the click goes.
        JsonArray ads = fenbenix.getAsJsonArray("ads");
        String clickThrough = ads.get((int) (adStart / 10_000 % ads.size())).getAsJsonObject().get("clickThrough").getAsString();
        assertEquals(clickThrough, opened.getDataString());
    }
}
