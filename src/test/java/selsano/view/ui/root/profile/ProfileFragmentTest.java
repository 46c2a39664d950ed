/*
 * Drives the app's profile tab under Robolectric, signed in from the first launch, and checks each
 * UI action against what the backend records. Each test calls startSignedIn, directly or through
 * openSettings. That resets the shared view-model factory, starts a backend with its data
 * unchanged, stores a logged-in user and launches MainActivity until home is shown. Helpers then
 * read the profile ViewPager, its per-page adapters and rows, and compare them with the backend's
 * stored user lists and its request log. The backend and activity are kept in fields so that stop
 * can tear down whichever of them a test got as far as creating.
 */
package selsano.view.ui.root.profile;

import static selsano.view.AppTestSupport.runFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import selsano.stubs.BackendServer;
import selsano.view.AppTestSupport;
import selsano.view.R;
import selsano.view.data.local.SharedPreferencesManager;
import selsano.view.data.model.internal.common.Video;
import selsano.view.data.model.internal.user.User;
import selsano.view.ui.MainActivity;
import selsano.view.ui.common.adapter.GenericRvAdapter;
import selsano.view.ui.continue_watching.AllContinueWatchingBottomSheetFragment;
import selsano.view.ui.root.home.fragment.HomeFragmentDirections;
import selsano.view.ui.root.profile.adapter.ProfileViewPagerAdapter;

/**
 * The profile tab and its settings from the app's start, signed in as the data file's user
 * deniz@example.com with the expired token pair the data file holds for her.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    /**
     * Must be the user the backend data holds, since stored() and the request-body assertions look
     * that user up by this key.
     */
    private static final String EMAIL = "deniz@example.com";
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    private void startSignedIn() throws Exception {
        AppTestSupport.forgetViewModelFactory();
        // The empty lambda leaves the backend's data as it is; a change passed here would edit the
        // data before it is served.
        backend = AppTestSupport.startBackend(data -> { });
        // The user is stored before launch so MainActivity starts signed in. The access token
        // given here is the one the name-editing test expects to be refused, with the refresh
        // token then used for one refresh.
        SharedPreferencesManager.Companion.newInstance((Application) RuntimeEnvironment.getApplication())
                .putLoggedInUser(new User("u-1001", "Deniz Example", EMAIL, "at-deniz-expired", "rt-deniz-1", true, null));
        launch(Robolectric.buildActivity(MainActivity.class));
    }

    /**
     * Every launch, including the relaunch after logout, must end on the home destination. The
     * controller field is replaced each time, so stop always tears down the most recent activity.
     */
    private void launch(ActivityController<MainActivity> next) throws InterruptedException {
        controller = next.setup().visible();
        runFor(14);
        assertEquals(R.id.homeFragment, navController().getCurrentDestination().getId());
    }

    @After
    public void stop() {
        // The fields are set inside each test rather than in a @Before, so a test that fails
        // before startSignedIn finishes leaves them null.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        // System properties live for the whole JVM, so the backend setting is cleared to keep it
        // from reaching the next test.
        System.clearProperty("selsano.backend");
    }

    private NavController navController() {
        return ((NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView)).getNavController();
    }

    /**
     * Clicks the view with this id in the activity and then lets queued work run, so the click's
     * navigation or requests have finished before the caller asserts.
     */
    private void tap(int id) throws InterruptedException {
        controller.get().findViewById(id).performClick();
        runFor(3);
    }

    /**
     * Reaches the settings screen: first the profile tab, then the settings button on the profile
     * page.
     */
    private void openSettings() throws Exception {
        startSignedIn();
        tap(R.id.profileFragment);
        tap(R.id.imgBtnSettings);
    }

    private ViewPager pager() {
        return controller.get().findViewById(R.id.vpProfile);
    }

    private ProfileViewPagerAdapter pagerAdapter() {
        return (ProfileViewPagerAdapter) pager().getAdapter();
    }

    /** The row view at position of the profile page that shows this adapter. */
    private View row(RecyclerView.Adapter<?> adapter, int position) throws InterruptedException {
        // ViewPager keeps only some pages as children, so the looper runs first to let the
        // requested page attach. The loop then finds the child RecyclerView using exactly this
        // adapter instance. The row must already be laid out, because
        // findViewHolderForAdapterPosition returns null for a position without a view, and the
        // itemView access would then throw.
        runFor(1);
        for (int i = 0; i < pager().getChildCount(); i++) {
            RecyclerView page = (RecyclerView) pager().getChildAt(i);
            if (page.getAdapter() == adapter) return page.findViewHolderForAdapterPosition(position).itemView;
        }
        throw new AssertionError("page not shown");
    }

    /**
     * Reads one of the user's arrays from the backend's current data and returns content ids in
     * stored order. Entries may be objects carrying contentId, as in the remaining list, or bare
     * id strings, so both shapes are accepted: {"contentId":"v-1002"} and "v-1002" both give
     * v-1002.
     */
    private List<String> stored(String list) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : backend.data().user(EMAIL).getAsJsonArray(list)) {
            ids.add(e.isJsonObject() ? e.getAsJsonObject().get("contentId").getAsString() : e.getAsString());
        }
        return ids;
    }

    /**
     * Counts logged requests whose path ends with the suffix, so the count covers every call to
     * that endpoint during the test, retries included.
     */
    private long requests(String path) {
        return backend.requests().stream().filter(r -> r.path().endsWith(path)).count();
    }

    @Test
    public void homesSavedTabIndexOpensTheSavedVideosAndDeletingOneRemovesItAtTheBackend() throws Exception {
        startSignedIn();
        // Taken before any UI action, this list is the baseline the deletion is compared with; the
        // test needs at least one saved item.
        List<String> saved = stored("saved");

        // Opening profile through home's direction with argument 3 must select the fourth pager
        // page, the saved videos tab, instead of the default page.
        navController().navigate(HomeFragmentDirections.Companion.toProfileFragment(3));
        runFor(4);

        assertEquals(3, pager().getCurrentItem());
        assertEquals(controller.get().getString(R.string.profile_tab_savedvideos), pagerAdapter().getPageTitle(3));
        GenericRvAdapter savedAdapter = pagerAdapter().getSavedVideosAdapter();
        // The adapter's rows must carry Video data whose ids come in the same order the backend
        // stores them.
        assertEquals(saved, savedAdapter.getItemList().stream()
                .map(model -> ((Video) model.getData()).getId()).collect(Collectors.toList()));

        // Deleting row 0 must drop exactly the first stored id at the backend and one row from the
        // adapter, with the rest keeping their order.
        row(savedAdapter, 0).findViewById(R.id.tvDeleteItem).performClick();
        runFor(3);

        assertEquals(saved.subList(1, saved.size()), stored("saved"));
        assertEquals(saved.size() - 1, savedAdapter.getItemCount());
    }

    @Test
    public void removingAContinueWatchingItemRemovesItAtTheBackend() throws Exception {
        startSignedIn();
        List<String> remaining = stored("remaining");
        tap(R.id.profileFragment);
        // Page 1 holds the continue-watching list; row() waits for that page to attach before its
        // first row is used.
        pager().setCurrentItem(1);
        GenericRvAdapter continueAdapter = pagerAdapter().getContinueWatchingAdapter();

        // The dots button opens a bottom sheet, found among the activity's fragments by type since
        // the test has no other handle on it; get() fails the test if none was shown.
        row(continueAdapter, 0).findViewById(R.id.allContinueWatchingDots).performClick();
        runFor(1);
        AllContinueWatchingBottomSheetFragment sheet = (AllContinueWatchingBottomSheetFragment) controller.get()
                .getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllContinueWatchingBottomSheetFragment).findFirst().get();
        sheet.requireView().findViewById(R.id.tvDeleteItem).performClick();
        runFor(3);

        assertEquals(remaining.subList(1, remaining.size()), stored("remaining"));
        assertEquals(remaining.size() - 1, continueAdapter.getItemCount());
        // Parses the body of the first removal request and checks that it names the user and the
        // removed item's content id.
        JsonObject body = JsonParser.parseString(backend.requests().stream()
                .filter(r -> r.path().endsWith("userremainingremove")).findFirst().get().body()).getAsJsonObject();
        assertEquals(EMAIL, body.get("UserName").getAsString());
        assertEquals(remaining.get(0), body.get("ContentId").getAsString());
        // The profile sends part 1 and no position for a removal.
        assertEquals(1, body.get("PartNumber").getAsInt());
        assertEquals(0, body.get("Duration").getAsInt());
    }

    @Test
    public void editingTheNameWithAnExpiredTokenRefreshesItOnceAndSaves() throws Exception {
        openSettings();

        // Tapping the name row opens a dialog; ShadowDialog returns the most recently shown one.
        tap(R.id.lytName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_name)).setText("Deniz Can");
        dialog.findViewById(R.id.btnSave).performClick();
        runFor(4);

        // With the stored access token refused, the save must succeed through exactly one token
        // refresh and two edit calls, one before and one after the refresh. A missing retry or
        // repeated refreshing changes these counts.
        assertEquals("Deniz Can", backend.data().user(EMAIL).get("name").getAsString());
        assertEquals(1, requests("refresh-token"));
        assertEquals(2, requests("editprofile"));
        // The settings row must show the updated name right after the save, without the screen
        // being reopened.
        assertEquals("Deniz Can Example", ((TextView) controller.get().findViewById(R.id.tvNameValue)).getText().toString());
    }

    @Test
    public void logoutRestartsTheAppWithAGuestProfile() throws Exception {
        openSettings();

        // Logout must clear the stored user and start an activity, which Robolectric records as an
        // intent instead of running it.
        tap(R.id.tvLogOut);

        assertNull(SharedPreferencesManager.Companion.newInstance((Application) RuntimeEnvironment.getApplication())
                .getLoggedInUser());
        Intent restart = shadowOf(controller.get()).getNextStartedActivity();
        // The old activity is torn down before relaunching from the recorded intent. Because
        // launch replaces the controller, stop later destroys only the new one.
        controller.pause().stop().destroy();
        launch(Robolectric.buildActivity(MainActivity.class, restart));
        tap(R.id.profileFragment);
        // Without a stored user the profile page shows the login button and hides the pager.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.btnLogin).getVisibility());
        assertFalse(pager().isShown());

        // LoginFragment comes with the sign-in work: a plain fragment stands in for it here.
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView);
        // NavHostFragment creates destinations through its child fragment manager's factory.
        // Wrapping that factory swaps out only classes ending in .LoginFragment and hands every
        // other class to the app's own factory. It must be set before the login tap triggers
        // navigation.
        FragmentFactory appFactory = host.getChildFragmentManager().getFragmentFactory();
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                return className.endsWith(".LoginFragment") ? new Fragment() : appFactory.instantiate(classLoader, className);
            }
        });
        tap(R.id.btnLogin);
        // The destination is checked by id, so this holds even though the shown fragment is a
        // plain Fragment.
        assertEquals(R.id.loginFragment, navController().getCurrentDestination().getId());
    }
}
