/*
 * Shared helpers for tests that run the whole app: they start a BackendServer on an edited copy of
 * the data file, make its clock follow Robolectric's simulated time, and advance the main looper
 * while the server answers on real threads. startBackend sets the selsano.backend system property,
 * which the tests clear again in their @After methods. onAirNow reads the server's programme guide
 * against the machine's real wall clock.
 */
package selsano.view;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.function.Consumer;
import java.util.function.LongSupplier;
import selsano.stubs.BackendServer;

/** What every test that runs the app from its start needs before and while it runs. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * AndroidViewModelFactory keeps its first Application in a static field, which would hand an
     * earlier test's application (and preferences) to this test's ViewModels: forget it.
     */
    public static void forgetViewModelFactory() throws ReflectiveOperationException {
        // The field is static, so null is passed as the receiver; call this before the test builds
        // its activity, or that activity's ViewModels already come from the earlier factory.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** Runs the main looper in steps of simulated time while the backend answers in real time. */
    public static void runFor(Duration simulated) throws InterruptedException {
        Duration step = Duration.ofMillis(250);
        // Runs whole 250 ms steps while less time than asked has passed: 8 s gives 32 steps, and
        // 0.3 s rounds up to two steps (500 ms); zero runs none.
        for (Duration passed = Duration.ZERO; passed.compareTo(simulated) < 0; passed = passed.plus(step)) {
            // The real 20 ms pause lets the server's threads answer before the looper moves on, so
            // 8 s simulated costs about 640 ms of real time.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
    }

    /** The same, for this many seconds. */
    public static void runFor(double seconds) throws InterruptedException {
        // Example: 0.5 becomes 500 ms, two steps; the cast drops any fraction of a millisecond.
        runFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Starts the stand-in on a copy of the data file changed by change, and points the app at it. */
    public static BackendServer startBackend(Consumer<JsonObject> change) throws Exception {
        // The file is read again on every call, so one test's change never reaches another.
        JsonObject data = JsonParser.parseString(new String(
                Files.readAllBytes(Paths.get(BackendServer.DEFAULT_DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        // The change edits this tree in place before it is written, and it may also keep the tree,
        // as DataLayerTest does.
        change.accept(data);
        Path file = Files.createTempFile("backend", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        BackendServer backend = new BackendServer(file);
        // The clock is set before start, so even the server's first answer uses the app's time.
        backend.setClock(appClock());
        backend.start(0);
        System.setProperty("selsano.backend", backend.getUrl());
        return backend;
    }

    /**
     * The app's clock in epoch ms: the simulated time its loopers and its player run on, counted from the
     * real time now. The stand-in reads it, so that the live stream's ad breaks and the app's playback keep
     * one time however fast the machine runs the app.
     */
    public static LongSupplier appClock() {
        // Example: wall clock 1,000,000 ms with elapsedRealtime 100 gives offset 999,900; after
        // idleFor advances simulated time by 8 s, elapsedRealtime is 8,100 and the supplier
        // returns 1,008,000.
        long offset = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        return () -> offset + SystemClock.elapsedRealtime();
    }

    /** The data file's programme on air now (today's slot whose start and end hold now), or null. */
    public static String onAirNow(BackendServer backend) {
        LocalTime now = LocalTime.now();
        // Monday is 0 and Sunday 6, so the epg list must hold one day per weekday in that order.
        int today = LocalDate.now().getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue();
        for (JsonElement e : backend.data().list("epg").get(today).getAsJsonArray()) {
            JsonObject slot = e.getAsJsonObject();
            LocalTime start = LocalTime.parse(slot.get("start").getAsString());
            String end = slot.get("end").getAsString();
            // Start counts as inclusive and end as exclusive, so at 10:30 a 09:00–10:30 slot is
            // over; "24:00" can't be parsed by LocalTime and is taken as the end of the day.
            if (!now.isBefore(start) && ("24:00".equals(end) || now.isBefore(LocalTime.parse(end)))) {
                return slot.get("title").getAsString();
            }
        }
        // Reached when no slot of today holds the current real time; the first matching slot wins.
        return null;
    }
}
