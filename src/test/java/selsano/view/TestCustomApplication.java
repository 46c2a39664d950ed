/*
 * Runs the app's Application under Robolectric with the setup a device would do before onCreate.
 */
package selsano.view;

import androidx.startup.InitializationProvider;
import com.facebook.internal.FacebookInitProvider;
import org.robolectric.Robolectric;

/**
 * The app under Robolectric (which picks this class by its name): Android creates the manifest's
 * content providers before Application.onCreate, Robolectric doesn't, so App Startup's and the
 * Facebook SDK's providers are created here first, as on a device. Retrofit delivers callbacks on
 * the main thread only on a Dalvik VM, so the VM is named as on a device before the app makes its
 * first call.
 */
public class TestCustomApplication extends CustomApplication {
    @Override
    public void onCreate() {
        // A JVM-wide property that is never cleared, so later tests in the same run also see this
        // VM name.
        System.setProperty("java.vm.name", "Dalvik");
        Robolectric.setupContentProvider(InitializationProvider.class, "selsano.view.androidx-startup");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "selsano.view.FacebookInitProvider");
        super.onCreate();
    }
}
