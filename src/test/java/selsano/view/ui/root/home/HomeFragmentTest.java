/*
 * Robolectric tests of the home tab. Each starts a local BackendServer on a copy of its data file,
 * may store a signed-in user first, launches MainActivity and reads the rows held by the home
 * RecyclerView's GenericRvAdapter. Every expectation comes from the same copy the server serves:
 * the consumer passed to startBackend applies the per-test change first and then keeps the copy in
 * data. title, titles and dataSource therefore look things up in exactly what the server had. A
 * test that alters the file assigns change before calling startApp, and stop clears the activity,
 * the server and the property afterwards.
 */
package selsano.view.ui.root.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selsano.view.AppTestSupport.runFor;

import android.app.Application;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;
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
import selsano.view.data.model.internal.common.Content;
import selsano.view.data.model.internal.common.GenericRvModel;
import selsano.view.data.model.internal.home.HomeSliderItem;
import selsano.view.data.model.internal.home.TrailerContainer;
import selsano.view.data.model.internal.home.UserRemainingResponse;
import selsano.view.data.model.internal.user.User;
import selsano.view.ui.MainActivity;
import selsano.view.ui.common.adapter.GenericRvAdapter;

/** The home tab from the app's start, against the stand-in backend and a copy of its data file. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private BackendServer backend;
    private JsonObject data;
    /**
     * The per-test edit to the data file, applied before the copy is kept. The default leaves the
     * file as it is. It must be assigned before startApp, because startBackend runs it then.
     */
    private Consumer<JsonObject> change = copy -> { };
    private ActivityController<MainActivity> controller;

    /** Starts the stand-in, signs the data file's user with this e-mail in (none: a guest), then the app. */
    private void startApp(String email) throws Exception {
        AppTestSupport.forgetViewModelFactory();
        backend = AppTestSupport.startBackend(copy -> {
            change.accept(copy);
            // The copy is kept only after change has run, so later lookups see the edited file,
            // for example an emptied slider.
            data = copy;
        });
        if (email != null) {
            // Stored as the login stores it; the splash then syncs the follows and saves.
            JsonObject user = backend.data().user(email);
            // Stores the name as first name and last name joined by a space.
            SharedPreferencesManager.Companion.newInstance((Application) RuntimeEnvironment.getApplication())
                    .putLoggedInUser(new User(user.get("id").getAsString(),
                            user.get("name").getAsString() + " " + user.get("lastName").getAsString(),
                            email, null, null, true, null));
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // Gives startup 14 s of run time before the polling loops below.
        runFor(Duration.ofSeconds(14));
        // A cold JVM answers slower: up to 10 s more until the series rail has come.
        for (int i = 0; i < 40 && !homeHasLoaded(); i++) runFor(Duration.ofMillis(250));
        // Fails here if startup ended anywhere but home, before any row is checked.
        assertEquals(R.id.homeFragment, navController().getCurrentDestination().getId());
        // A loaded machine answers later: up to a minute of app time more for the home rows.
        for (int i = 0; i < 240 && rvHome().getAdapter() == null; i++) runFor(Duration.ofMillis(250));
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        System.clearProperty("selsano.backend");
    }

    private NavController navController() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView);
        return host.getNavController();
    }

    /**
     * Home counts as loaded only once a series row has arrived, not merely once the adapter is
     * set.
     */
    private boolean homeHasLoaded() {
        RecyclerView rvHome = rvHome();
        return rvHome != null && rvHome.getAdapter() != null && !rows(GenericRvModel.ITEM_TYPE_SERIES_CONTENTS_RV).isEmpty();
    }

    private RecyclerView rvHome() {
        return controller.get().findViewById(R.id.rvHome);
    }

    /** The data of the home rows of this view type, in order. */
    private List<Object> rows(int itemType) {
        // Returns getData of each matching row. A rail's data is a list of its items, while a
        // section header's data is compared with a name string in the tests.
        return ((GenericRvAdapter) rvHome().getAdapter()).getItemList().stream()
                .filter(row -> row.getItemType() == itemType).map(GenericRvModel::getData)
                .collect(Collectors.toList());
    }

    /**
     * Maps a content id to its title in the kept copy. An unknown id fails the test, with that id
     * as the message.
     */
    private String title(String contentId) {
        for (JsonElement node : data.getAsJsonArray("contents")) {
            if (contentId.equals(node.getAsJsonObject().get("id").getAsString())) {
                return node.getAsJsonObject().get("title").getAsString();
            }
        }
        throw new AssertionError(contentId);
    }

    private List<String> titles(JsonArray contentIds) {
        List<String> titles = new ArrayList<>();
        for (JsonElement id : contentIds) titles.add(title(id.getAsString()));
        return titles;
    }

    /** The data file's home template control whose data source has this ixName. */
    private JsonObject dataSource(String ixName) {
        // Walks the template regions and controls of every content, skipping contents without a
        // template. Returns the data source of the first control whose ixName matches.
        for (JsonElement node : data.getAsJsonArray("contents")) {
            JsonObject template = node.getAsJsonObject().getAsJsonObject("template");
            if (template == null) continue;
            for (JsonElement region : template.getAsJsonArray("regions")) {
                for (JsonElement control : region.getAsJsonObject().getAsJsonArray("controls")) {
                    JsonObject source = control.getAsJsonObject().getAsJsonObject("dataSource");
                    if (ixName.equals(source.get("ixName").getAsString())) return source;
                }
            }
        }
        throw new AssertionError(ixName);
    }

    @SuppressWarnings("unchecked")
    private static List<String> contentTitles(Object rowData) {
        // An unchecked cast: the rail row's data is taken to be a List<Content>.
        return ((List<Content>) rowData).stream().map(Content::getTitle).collect(Collectors.toList());
    }

    /** Taps the follow button of the first card in the series rail. */
    private void tapFollowOnFirstSeries() throws InterruptedException {
        List<GenericRvModel<?>> items = ((GenericRvAdapter) rvHome().getAdapter()).getItemList();
        int position = 0;
        while (items.get(position).getItemType() != GenericRvModel.ITEM_TYPE_SERIES_CONTENTS_RV) position++;
        rvHome().scrollToPosition(position);
        runFor(Duration.ofSeconds(1));
        // The series row's view is a nested RecyclerView, and card 0 is the first series.
        RecyclerView rail = (RecyclerView) rvHome().findViewHolderForAdapterPosition(position).itemView;
        View card = rail.findViewHolderForAdapterPosition(0).itemView;
        card.findViewById(R.id.imgBtnFollow).performClick();
        // Allows 3 s for the follow request and its answer, or for navigation to login.
        runFor(Duration.ofSeconds(3));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeListsTheDataFilesSliderAndRails() throws Exception {
        startApp(null);
        JsonObject series = dataSource("mobile-diziler-feed");
        JsonObject programmes = dataSource("mobile-programlar-feed");

        // The slider is a single row whose data is the whole list of slider items, so get(0) takes
        // that row.
        List<String> slider = ((List<HomeSliderItem>) rows(GenericRvModel.ITEM_TYPE_HOME_SLIDER).get(0)).stream()
                .map(HomeSliderItem::getTitle).collect(Collectors.toList());
        // The data file's slider and stories entries are content ids. titles maps them so that
        // both the order and the titles must match.
        assertEquals(titles(data.getAsJsonArray("slider")), slider);
        List<String> trailers = ((List<TrailerContainer>) rows(GenericRvModel.ITEM_TYPE_HOME_TRAILERS_RV).get(0)).stream()
                .map(TrailerContainer::getTitle).collect(Collectors.toList());
        assertEquals(titles(data.getAsJsonArray("stories")), trailers);
        assertEquals(titles(series.getAsJsonArray("contents")), contentTitles(rows(GenericRvModel.ITEM_TYPE_SERIES_CONTENTS_RV).get(0)));
        assertEquals(titles(programmes.getAsJsonArray("contents")), contentTitles(rows(GenericRvModel.ITEM_TYPE_SHOWS_CONTENTS_RV).get(0)));
        List<Object> headers = rows(GenericRvModel.ITEM_TYPE_SECTION_HEADER);
        // Section headers hold the data sources' names, so each of the three feeds must have its
        // own header.
        assertTrue(headers.contains(dataSource("mobile-yeni-fragmanlar-feed").get("name").getAsString()));
        assertTrue(headers.contains(series.get("name").getAsString()));
        assertTrue(headers.contains(programmes.get("name").getAsString()));
        // A guest gets the membership promotion instead of the personal rows.
        assertEquals(1, rows(GenericRvModel.ITEM_TYPE_HOME_MEMBERSHIP_PROMOTION).size());
        // A guest must have neither of the personal rows.
        assertTrue(rows(GenericRvModel.ITEM_TYPE_CONTINUE_WATCHING_RV).isEmpty() && rows(GenericRvModel.ITEM_TYPE_HOME_MY_FOLLOWINGS).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signedInUserSeesFollowedAndContinueWatchingRowsAndTheUnreadBell() throws Exception {
        startApp("deniz@example.com");
        JsonObject user = backend.data().user("deniz@example.com");

        // The followed row's titles must appear in the same order as the user's followed ids in
        // the data file.
        assertEquals(titles(user.getAsJsonArray("followed")), contentTitles(rows(GenericRvModel.ITEM_TYPE_HOME_MY_FOLLOWINGS).get(0)));
        List<String> remaining = ((List<UserRemainingResponse>) rows(GenericRvModel.ITEM_TYPE_CONTINUE_WATCHING_RV).get(0)).stream()
                .map(UserRemainingResponse::getContentId).collect(Collectors.toList());
        List<String> expected = new ArrayList<>();
        // The expected list is built from the contentId of each entry in the user's remaining
        // list, kept in file order.
        for (JsonElement item : user.getAsJsonArray("remaining")) {
            expected.add(item.getAsJsonObject().get("contentId").getAsString());
        }
        assertEquals(expected, remaining);
        assertTrue(rows(GenericRvModel.ITEM_TYPE_HOME_MEMBERSHIP_PROMOTION).isEmpty());
        // The user has an unread notification; showing home marks nothing read.
        assertEquals(R.drawable.ic_notification_not_read,
                shadowOf(((android.widget.ImageView) controller.get().findViewById(R.id.ivNofitication))
                        .getDrawable()).getCreatedFromResId());
        // The path is matched case-insensitively, so a POST to any path containing notification
        // counts.
        assertFalse(backend.requests().stream().anyMatch(r -> r.method().equals("POST")
                && r.path().toLowerCase().contains("notification")));
    }

    @Test
    public void followingASeriesFromTheRailIsStoredByTheBackend() throws Exception {
        startApp("sam@example.com");
        // The first id in the series feed is the card that tapFollowOnFirstSeries taps. This holds
        // because the rail keeps the feed's order, as homeListsTheDataFilesSliderAndRails checks.
        String firstSeries = dataSource("mobile-diziler-feed").getAsJsonArray("contents").get(0).getAsString();
        // Checks that the user does not follow the series yet, so the later check proves the tap
        // stored it. contains looks at the array's JSON text.
        assertFalse(backend.data().user("sam@example.com").getAsJsonArray("followed").toString()
                .contains(firstSeries));

        tapFollowOnFirstSeries();

        assertTrue(backend.data().user("sam@example.com").getAsJsonArray("followed").toString()
                .contains(firstSeries));
    }

    @Test
    public void anEmptySliderLeavesTheRestOfHomeShown() throws Exception {
        // Set before startApp, so the server starts with an empty slider array.
        change = copy -> copy.add("slider", new JsonArray());
        startApp(null);
        // homeHasLoaded still needs the series row, which shows the rest of home came through.
        assertTrue(homeHasLoaded());
    }

    @Test
    public void adRowsWithNoAdToShowCollapse() throws Exception {
        startApp(null);
        List<GenericRvModel<?>> items = ((GenericRvAdapter) rvHome().getAdapter()).getItemList();
        int checked = 0;
        for (int position = 0; position < items.size(); position++) {
            // Ad rows are taken to be the item types from ITEM_TYPE_AD_HOME_MASTHEAD to
            // ITEM_TYPE_AD_HOME_FOOTER inclusive. Every other row is skipped.
            if (items.get(position).getItemType() < GenericRvModel.ITEM_TYPE_AD_HOME_MASTHEAD || items.get(position).getItemType() > GenericRvModel.ITEM_TYPE_AD_HOME_FOOTER) continue;
            rvHome().scrollToPosition(position);
            // Scrolls and waits 2 s so the ad row is bound and its ad load has had time to end
            // with nothing to show.
            runFor(Duration.ofSeconds(2));
            View row = rvHome().findViewHolderForAdapterPosition(position).itemView;
            assertEquals(View.GONE, row.getVisibility());
            // The row must be both GONE and zero height, so it leaves no gap in the list.
            assertEquals(0, row.getLayoutParams().height);
            checked++;
        }
        // Exactly three ad rows are expected on a guest's home. A different count fails even if
        // each row checked collapsed.
        assertEquals(3, checked);
    }

    @Test
    public void guestsFollowTapOpensLogin() throws Exception {
        startApp(null);

        tapFollowOnFirstSeries();

        assertEquals(R.id.loginFragment, navController().getCurrentDestination().getId());
        // btnLogin being shown confirms the login screen actually rendered, beyond the navigation
        // destination alone.
        assertTrue(controller.get().findViewById(R.id.btnLogin).isShown());
    }
}
