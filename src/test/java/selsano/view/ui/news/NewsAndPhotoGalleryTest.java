/*
 * Drives the app from launch under Robolectric against a local BackendServer, taps pages of the
 * home slider and checks the news and photo gallery screens they open. Each test first calls
 * startApp with an optional email to sign in and a lambda that edits the backend's data. It then
 * calls tapSliderItem, which finds a built slider page by title, clicks it and waits out the
 * progress overlay. Assertions read view texts, the NavController's current destination and, for
 * HTML, the last data handed to the WebView. The @After method destroys the activity, stops the
 * backend and clears the selsano.backend property, so each test starts from nothing.
 */
package selsano.view.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selsano.view.AppTestSupport.runFor;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.function.Consumer;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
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
import selsano.view.data.model.internal.user.User;
import selsano.view.ui.MainActivity;

/**
 * News and photo galleries opened by URL from the home slider (n-101 and g-101 of the data file,
 * under "Quiet Harbour"), from the app's start against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAndPhotoGalleryTest {
    /**
     * Titles of the two slider items the tests tap; removeDates also uses NEWS to pick the content
     * entries it strips.
     */
    private static final String NEWS = "A visit to the Quiet Harbour set";
    private static final String GALLERY = "Quiet Harbour: first week";

    /**
     * Both fields are set by startApp and stay null if a test fails before it, which is why stop
     * checks each one.
     */
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    /** Starts the stand-in on an edited copy of the data file, signs email in (null: a guest), then the app. */
    private void startApp(String email, Consumer<JsonObject> edit) throws Exception {
        AppTestSupport.forgetViewModelFactory();
        // The edit lambda goes to startBackend, so data changes belong inside it rather than after
        // the app has started.
        backend = AppTestSupport.startBackend(edit);
        if (email != null) {
            // The stored User takes its id and name from this backend record, so the app and the
            // server agree on who is signed in.
            JsonObject user = backend.data().user(email);
            // Done before the activity is built, so the user is already in preferences when
            // MainActivity starts.
            SharedPreferencesManager.Companion.newInstance((Application) RuntimeEnvironment.getApplication())
                    .putLoggedInUser(new User(user.get("id").getAsString(), user.get("name").getAsString(),
                            email, null, null, true, null));
        }
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window, so views are laid out and take clicks.
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // Gives the app 14 s of run time to pass the splash and load home before the polling loop
        // below starts checking.
        runFor(Duration.ofSeconds(14));
        // A cold JVM answers slower: up to 10 s more until home shows the slider.
        for (int i = 0; i < 40 && activity().findViewById(R.id.vpSlider) == null; i++) runFor(Duration.ofMillis(250));
    }

    @After
    public void stop() {
        // The activity is taken down before the backend stops, in that order.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        // Clears the property so a later test in the same JVM does not see this test's value.
        System.clearProperty("selsano.backend");
    }

    private Activity activity() {
        return controller.get();
    }

    private String text(int id) {
        return ((TextView) activity().findViewById(id)).getText().toString();
    }

    private int destination() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView);
        // Returns the id of the destination on screen, for comparing with the R.id destination
        // ids.
        return host.getNavController().getCurrentDestination().getId();
    }

    /** Taps the home slider page with this title (the pages beside the current one are built) and waits for its screen. */
    private void tapSliderItem(String title) throws InterruptedException {
        // A ViewPager holds only the current page and its neighbours as children, so only those
        // pages are searched.
        ViewPager slider = activity().findViewById(R.id.vpSlider);
        for (int i = 0; i < slider.getChildCount(); i++) {
            View page = slider.getChildAt(i);
            // contentEquals compares the String with the TextView's CharSequence without calling
            // toString on it.
            if (title.contentEquals(((TextView) page.findViewById(R.id.tvTitle)).getText())) {
                page.performClick();
                // After 4 s, the loop below polls up to 40 × 250 ms, 10 s more, while the overlay
                // shows; it returns either way, so a screen that is still loading shows up as a
                // failed assertion in the test.
                runFor(Duration.ofSeconds(4));
                // The screen shows the progress overlay until its data has come.
                for (int wait = 0; wait < 40 && activity().findViewById(R.id.lytProgress).isShown(); wait++) {
                    runFor(Duration.ofMillis(250));
                }
                return;
            }
        }
        // Reached when no built page has this title; the title becomes the failure message.
        throw new AssertionError(title);
    }

    /** The stand-in answers the start date for a missing modified date, so both go. */
    private static void removeDates(JsonObject data) {
        // Every entry titled NEWS loses both keys; removing a key that is already absent changes
        // nothing.
        for (JsonElement node : data.getAsJsonArray("contents")) {
            JsonObject content = node.getAsJsonObject();
            if (NEWS.equals(content.get("title").getAsString())) {
                content.remove("modifiedDate");
                content.remove("startDate");
            }
        }
    }

    @Test
    public void urlModeLoadsTheNewsWithItsContainerAndItsFollowState() throws Exception {
        // The empty lambda leaves the backend data as it is.
        startApp("deniz@example.com", data -> { });
        tapSliderItem(NEWS);

        assertEquals(R.id.newsFragment, destination());
        assertEquals(NEWS, text(R.id.tvNewsTitle));
        // The container's title shows on the news screen next to the news title.
        assertEquals("Quiet Harbour", text(R.id.tvContentTitle));
        // The user follows Quiet Harbour (c-100), so the fetched container starts followed.
        assertTrue(activity().findViewById(R.id.imgBtnFollow).isActivated());
    }

    @Test
    public void newsHtmlWithPixelSizesAndHashAndPercentSignsShowsWholeWithItsProportions() throws Exception {
        startApp(null, data -> {
            for (JsonElement node : data.getAsJsonArray("contents")) {
                if (NEWS.equals(node.getAsJsonObject().get("title").getAsString())) {
                    // The text mixes px units, a '#' and a '%' with an image and an iframe, so the
                    // assertions can check that the body text comes through whole and that the
                    // media keep their ratios.
                    node.getAsJsonObject().addProperty("text", "<p>The crew films on a real pier.</p>"
                            + "<img src=\"pier.jpg\" width=\"600px\" height=\"300px\"><p>Set colour #1a2b3c, 50% sea.</p>"
                            + "<iframe src=\"https://video.example/embed/1\" width=\"640px\" height=\"360px\"></iframe>");
                }
            }
        });
        tapSliderItem(NEWS);

        // Reads, through the Robolectric shadow, the HTML last given to loadDataWithBaseURL and
        // parses it with Jsoup.
        Document page = Jsoup.parse(shadowOf((WebView) activity().findViewById(R.id.webViewNews)).getLastLoadDataWithBaseURL().data);
        // body().text() joins the paragraphs with a space; the '#' and '%' must still be in it.
        assertEquals("The crew films on a real pier. Set colour #1a2b3c, 50% sea.", page.body().text());
        Element image = page.selectFirst("img");
        // Float.parseFloat throws on "600px", so this also needs the attributes rewritten as plain
        // numbers; the given 600 × 300 means the height must be half the width, within 0.01.
        assertEquals(Float.parseFloat(image.attr("width")) / 2, Float.parseFloat(image.attr("height")), 0.01f);
        Element video = page.selectFirst("iframe");
        // For the 640 × 360 frame, 640 × 9 / 16 = 360, so the height must stay at 9/16 of the
        // width.
        assertEquals(Float.parseFloat(video.attr("width")) * 9 / 16, Float.parseFloat(video.attr("height")), 0.01f);
    }

    @Test
    public void newsWithoutDatesStillShows() throws Exception {
        // The method reference is the edit, run on the data before the backend starts.
        startApp(null, NewsAndPhotoGalleryTest::removeDates);
        tapSliderItem(NEWS);

        assertEquals(NEWS, text(R.id.tvNewsTitle));
        // With both dates gone, the date label is empty and the title still shows.
        assertEquals("", text(R.id.tvModifiedDate));
    }

    @Test
    public void guestsFollowTapOnTheNewsContainerOpensLogin() throws Exception {
        startApp(null, data -> { });
        // LoginFragment is not in the tree yet: a plain fragment stands in for it.
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView);
        // Keeps the app's factory so every class other than the login fragment is still built by
        // it.
        FragmentFactory appFactory = host.getChildFragmentManager().getFragmentFactory();
        // Set before any tap, so the factory is already in place when navigation creates the login
        // screen.
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                // Any class name ending in .LoginFragment gets an empty Fragment; the destination
                // id still changes.
                if (className.endsWith(".LoginFragment")) return new Fragment();
                return appFactory.instantiate(classLoader, className);
            }
        });
        tapSliderItem(NEWS);

        // A guest has no stored user, so this follow tap is expected to navigate rather than
        // follow.
        activity().findViewById(R.id.imgBtnFollow).performClick();
        runFor(Duration.ofSeconds(1));

        assertEquals(R.id.loginFragment, destination());
    }

    @Test
    public void galleryCounterFollowsThePage() throws Exception {
        startApp(null, data -> { });
        tapSliderItem(GALLERY);
        assertEquals(R.id.photoGalleryFragment, destination());
        // The expected text is built from the same format string, so the test holds whatever that
        // resource says; the first page shows 1 of 3.
        assertEquals(activity().getString(R.string.photo_count_placeholder, 1, 3), text(R.id.tvPhotoCounter));

        ((ViewPager) activity().findViewById(R.id.vpPhotos)).setCurrentItem(2);
        runFor(Duration.ofSeconds(1));

        assertEquals(activity().getString(R.string.photo_count_placeholder, 3, 3), text(R.id.tvPhotoCounter));
    }
}
