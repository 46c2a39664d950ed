package selsano.view;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import java.lang.reflect.Field;
import java.time.Duration;

/** What every test that runs the app from its start needs before and while it runs. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * AndroidViewModelFactory keeps its first Application in a static field, which would hand an
     * earlier test's application (and preferences) to this test's ViewModels: forget it.
     */
    public static void forgetViewModelFactory() throws ReflectiveOperationException {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** Runs the main looper in steps of simulated time while the backend answers in real time. */
    public static void runFor(Duration simulated) throws InterruptedException {
        Duration step = Duration.ofMillis(250);
        for (Duration passed = Duration.ZERO; passed.compareTo(simulated) < 0; passed = passed.plus(step)) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
    }
}
