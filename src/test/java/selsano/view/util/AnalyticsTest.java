/*
 * Checks the app's analytics output from launch against a BackendServer: the records its collector
 * stored under a record name, and the events pushed to the Tag Manager data layer. startApp runs
 * 14 s of app time to reach home, and records(name, count) polls the backend data until enough
 * records have arrived. Two tests recreate the activity to get a second page view of home and
 * compare fields across records. The default time zone is kept at construction and restored in
 * stop, because one test changes it.
 */
package selsano.view.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static selsano.view.AppTestSupport.runFor;

import com.google.android.gms.tagmanager.TagManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortaren.dmpclient.helper.Session;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import selsano.view.AppTestSupport;
import selsano.stubs.BackendServer;
import selsano.view.ui.MainActivity;

/** Home's page view reaching the DMP collector stand-in and its screen view the Tag Manager data layer. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * Read when each test's instance is created, before any test changes the default.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    /** Starts the stand-in and the app, and runs it through the splash to home. */
    private void startApp() throws Exception {
        backend = AppTestSupport.startBackend(data -> { });
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        runFor(Duration.ofSeconds(14));
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        System.clearProperty("selsano.backend");
        TimeZone.setDefault(zone);
    }

    /** The records the collector stored under this record name, once count of them arrived (at most 30 s). */
    private List<JsonObject> records(String recordName, int count) throws InterruptedException {
        // 120 steps of 250 ms give 30 s of app time; it returns whatever has arrived, so the
        // callers' size checks or get calls catch a shortfall.
        for (int i = 0; i < 120 && records(recordName).size() < count; i++) runFor(Duration.ofMillis(250));
        return records(recordName);
    }

    private List<JsonObject> records(String recordName) {
        List<JsonObject> found = new ArrayList<>();
        // Rescans the whole records array on each call, since records of every name are kept
        // together.
        for (JsonElement record : backend.data().object("dmp").getAsJsonArray("records")) {
            if (recordName.equals(record.getAsJsonObject().get("recordName").getAsString())) {
                found.add(record.getAsJsonObject());
            }
        }
        return found;
    }

    @Test
    public void homesPageViewReachesTheCollector() throws Exception {
        startApp();
        List<JsonObject> pageViews = records("idpv", 1);
        // After waiting for at least one record, exactly one must be there.
        assertEquals(1, pageViews.size());
        JsonObject record = pageViews.get(0);
        JsonObject data = record.getAsJsonObject("data");
        assertEquals("https://www.tvchannel.example/Home", data.get("u").getAsString());
        // cu holds the same value as u.
        assertEquals(data.get("u"), data.get("cu"));
        assertEquals("Anasayfa", data.get("t").getAsString());
        // The record-level projectId and key must be repeated inside the data.
        assertEquals(record.get("projectId"), data.get("pId"));
        assertEquals(record.get("key"), data.get("dKey"));
        assertFalse(data.get("bId").getAsString().isEmpty());
        assertFalse(data.get("vId").getAsString().isEmpty());
        // sr must be wiw and wih joined by an x: wiw 1080 and wih 1920 give "1080x1920".
        assertEquals(data.get("wiw").getAsInt() + "x" + data.get("wih").getAsInt(), data.get("sr").getAsString());
    }

    @Test
    public void homesScreenViewReachesTheDataLayer() throws Exception {
        startApp();
        List<Map<String, Object>> pushed = TagManager.getInstance(RuntimeEnvironment.getApplication()).getDataLayer()
                .getPushed();
        // The pushed list is the failure message; contains needs a map with exactly these two
        // entries.
        assertTrue(pushed.toString(), pushed.contains(Map.of("event", "openScreen", "screenName", "anasayfa")));
    }

    @Test
    public void nextPageViewSendsThePreviousPagesDurationFirst() throws Exception {
        // Istanbul is 3 h ahead of UTC all year: requests carry -180.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"));
        startApp();
        JsonObject first = records("idpv", 1).get(0).getAsJsonObject("data");
        // Counted before the recreate, so the wait below asks for exactly one record more.
        int durations = records("idpd").size();
        // The client times pages by the wall clock.
        Thread.sleep(2000);
        // Home is shown again in the recreated activity: its second page view.
        controller.recreate();

        JsonObject second = records("idpv", 2).get(1).getAsJsonObject("data");
        // Picks the record whose pvId matches the first page view; orElseThrow fails the test if
        // none does.
        JsonObject duration = records("idpd", durations + 1).stream().map(r -> r.getAsJsonObject("data"))
                .filter(d -> d.get("pvId").equals(first.get("pvId"))).findFirst().orElseThrow();
        assertEquals(first.get("vId"), duration.get("vId"));
        assertEquals(first.get("u"), duration.get("u"));
        // The test takes the sat difference as the shown time in seconds: sat 100 then 102 gives
        // 2, and v must then be between 1 and 3.
        long shown = second.get("sat").getAsLong() - first.get("sat").getAsLong();
        assertTrue(shown >= 2);
        assertTrue(duration + " shown " + shown, Math.abs(duration.get("v").getAsLong() - shown) <= 1);
        // The second page view refers back to the first one's vId and pvId.
        assertEquals(first.get("vId"), second.get("rVId"));
        assertEquals(first.get("pvId"), second.get("rPvId"));
        assertEquals(-180, first.get("to").getAsInt());
        assertEquals(-180, duration.get("to").getAsInt());
    }

    @Test
    public void aSessionOlderThanItsExpiryGetsANewIdThatTheNextPageViewKeeps() throws Exception {
        startApp();
        String first = records("idpv", 1).get(0).getAsJsonObject("data").get("sId").getAsString();
        // The app has run past the session's expiration since the session began.
        Session.INSTANCE.setDate(new Date(System.currentTimeMillis() - (Session.INSTANCE.getExpirationDuration() + 1) * 60_000L));
        // The recreated home sends a page view that starts a new session.
        controller.recreate();
        String second = records("idpv", 2).get(1).getAsJsonObject("data").get("sId").getAsString();
        // A second recreate soon after must stay inside the fresh session and keep its id.
        controller.recreate();
        String third = records("idpv", 3).get(2).getAsJsonObject("data").get("sId").getAsString();

        assertNotEquals(first, second);
        assertEquals(second, third);
    }
}
