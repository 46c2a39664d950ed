/*
 * Tests FenbenixAdManager's handling of ads announced through playlist date-range tags and through
 * polling. The first test fetches a live playlist for session t1 from a stub backend and takes its
 * first date-range tag. It announces that tag twice as metadata and once by a poll, expects a
 * single received event, then advances playback time and checks the beacons the backend recorded
 * for that ad. The second test uses plain tags to show that an ad far behind playback is never
 * entered but is still reported as received. Both tests share one pipeline, with a listener that
 * records ad ids as strings.
 */
package com.fenbenix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenbenix.core.events.FenbenixAdEventModel;
import com.fenbenix.core.events.FenbenixEventPipeline;
import com.fenbenix.core.events.IFenbenixEventListener;
import com.google.gson.JsonElement;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import selsano.stubs.BackendServer;
import selsano.view.AppTestSupport;

/** The ad manager's rules: one ad per start whatever announced it, beacons in order, old ads dropped. */
@RunWith(RobolectricTestRunner.class)
public class FenbenixAdManagerTest {
    /**
     * The host is passed to the manager and also forms the first path segment of the playlist URL
     * on the stub backend.
     */
    private static final String HOST = "fenbenix.tv-channel.example";

    private final FenbenixEventPipeline pipeline = new FenbenixEventPipeline();
    /**
     * JUnit makes a new test instance per method, so these lists start empty in each test.
     */
    private final List<String> received = new ArrayList<>();
    private final List<String> adIns = new ArrayList<>();
    private BackendServer backend;

    /** A manager on the given executor that notes the ads its listeners hear of and enter. */
    private FenbenixAdManager manager(Executor executor) {
        // Only the received and ad-in callbacks record anything; ids are stringified so they
        // compare directly with the digits parsed from a tag.
        pipeline.addGlobalEvents(new IFenbenixEventListener() {
            @Override
            public void onFenbenixAdReceived(FenbenixAdEventModel event) {
                received.add(String.valueOf(event.getAd().getId()));
            }

            @Override
            public void onFenbenixAdClick(FenbenixAdEventModel event, String clickUrl) {
            }

            @Override
            public void onTimeChanged(long epoch) {
            }

            @Override
            public void onFenbenixAdIn(FenbenixAdEventModel event) {
                adIns.add(String.valueOf(event.getAd().getId()));
            }

            @Override
            public void onFenbenixAdProgress(FenbenixAdEventModel event) {
            }

            @Override
            public void onFenbenixAdOut(FenbenixAdEventModel event) {
            }
        });
        return new FenbenixAdManager(pipeline, executor, new Config.Builder().setUserAgent("test").build(), HOST, null);
    }

    /**
     * Builds a tag whose ID is "ad-" plus the start in epoch milliseconds, so the listener's ad id
     * equals that start. Because seconds is a double, dateRange(x, 10) writes DURATION=10.0.
     */
    private static String dateRange(long start, double seconds) {
        return "#EXT-X-DATERANGE:ID=\"ad-" + start + "\",CLASS=\"fenbenix-ad\",START-DATE=\"" + Instant.ofEpochMilli(start)
                + "\",DURATION=" + seconds;
    }

    @After
    public void stop() {
        // Only the first test starts a backend.
        if (backend != null) backend.stop();
        System.clearProperty("selsano.backend");
    }

    @Test
    public void anAdFromThePlaylistAndTheSameAdFromThePollAreOneAdWhoseBeaconsFireOnce() throws Exception {
        // The callback adds "t1" to the backend's fenbenix sessions array before it serves
        // anything.
        backend = AppTestSupport.startBackend(data -> data.getAsJsonObject("fenbenix").getAsJsonArray("sessions").add("t1"));
        String playlist = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                backend.getUrl() + "/" + HOST + "/live/selsano/index.m3u8?sid=t1")).build(), HttpResponse.BodyHandlers.ofString()).body();
        // get() throws, failing the test, if the playlist has no date-range line.
        String tag = Arrays.stream(playlist.split("\n")).filter(line -> line.startsWith("#EXT-X-DATERANGE")).findFirst().get();

        pipeline.setSessionId("t1");
        // Runnable::run executes submitted work at once on the test thread, so the poll's effects
        // are visible right after checkAds returns.
        FenbenixAdManager manager = manager(Runnable::run);
        manager.onDateMeta(tag);
        manager.checkAds("t1");
        manager.onDateMeta(tag);

        // The whole tag is replaced by the captured group, so for a tag with ID="ad-1234" the id
        // is "1234".
        String id = tag.replaceAll(".*ID=\"ad-(\\d+)\".*", "$1");
        assertEquals(1, received.stream().filter(id::equals).count());
        long start = Long.parseLong(id);
        // The loop steps from start to start plus 13 s in 500 ms steps, which makes 27 calls to
        // timeChanged.
        for (long epoch = start; epoch <= start + 13_000; epoch += 500) manager.timeChanged(epoch);
        List<String> events = new ArrayList<>();
        // Beacons are read in the order the backend recorded them, keeping only those for this ad.
        for (JsonElement e : backend.data().object("fenbenix").getAsJsonArray("beacons")) {
            if (id.equals(e.getAsJsonObject().get("ad").getAsString())) events.add(e.getAsJsonObject().get("event").getAsString());
        }
        // Each event must appear exactly once and in this order, despite the three announcements.
        assertEquals(Arrays.asList("impression", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete"), events);
    }

    @Test
    public void anAdTwentyMinutesBehindThePlaybackIsDropped() {
        List<Runnable> neverRun = new ArrayList<>();
        // Submitted work is only collected in the list and never run.
        FenbenixAdManager manager = manager(neverRun::add);
        long old = 1_700_000_000_000L;
        // now is 25 × 60,000 = 1,500,000 ms after old, which is past the twenty minutes in the
        // test's name.
        long now = old + 25 * 60_000;
        manager.onDateMeta(dateRange(old, 10));
        manager.timeChanged(now);
        manager.onDateMeta(dateRange(now + 1_000, 10));

        // Playback moving back into the old ad's window would enter it if it had been kept; only
        // the newer ad shows up in adIns.
        manager.timeChanged(old + 1_000);
        manager.timeChanged(now + 2_000);
        assertEquals(List.of(String.valueOf(now + 1_000)), adIns);
        // Dropping an ad prevents it from being entered, not from being reported as received.
        assertTrue(received.containsAll(List.of(String.valueOf(old), String.valueOf(now + 1_000))));
    }
}
