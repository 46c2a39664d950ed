/*
 * Drives MainActivity under Robolectric against a BackendServer started from a changed copy of the
 * data file. Sign-in is optional and is stored through SharedPreferencesManager, then the series
 * detail page opens by tapping the first card of the home series rail. The helpers use the
 * controller and backend fields that openQuietHarbour sets, so each test calls it first; stop
 * tears both down. page reaches the pager adapter's private per-tab lists by reflection, and the
 * other helpers build on it. The tests cover episode order and paging, follow storage, tab state
 * after a trip to the background, guest login navigation, the info, actor and quiz screens, and
 * which detail ads AdUtils picks.
 */
package selsano.view.ui.contentdetail;

import static selsano.view.AppTestSupport.runFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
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
import selsano.view.data.model.internal.common.GenericRvModel;
import selsano.view.data.model.internal.common.Video;
import selsano.view.data.model.internal.user.User;
import selsano.view.ui.MainActivity;
import selsano.view.ui.common.adapter.GenericRvAdapter;
import selsano.view.ui.contentdetail.adapter.ContentDetailViewPagerAdapter;
import selsano.view.util.AdUtils;

/** The series page of the data file's "Quiet Harbour" (23 episodes), opened from its home card. */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailFragmentTest {
    private BackendServer backend;
    /**
     * Both fields stay null if a test fails before opening the page, which stop allows for.
     */
    private ActivityController<MainActivity> controller;

    /** Starts the stand-in on a copy of the data file and the app, signed in as email (null: a guest), and opens the page. */
    private void openQuietHarbour(String email) throws Exception {
        // A change that does nothing leaves the copied data file as it is.
        openQuietHarbour(email, data -> { });
    }

    /** The same, on a copy of the data file changed by change. */
    private void openQuietHarbour(String email, Consumer<JsonObject> change) throws Exception {
        AppTestSupport.forgetViewModelFactory();
        backend = AppTestSupport.startBackend(change);
        // For a signed-in run, the id and name come from the backend's own user record, so the
        // stored session matches an account the server knows. A null email stores no user.
        if (email != null) {
            JsonObject user = backend.data().user(email);
            SharedPreferencesManager.Companion.newInstance((Application) RuntimeEnvironment.getApplication())
                    .putLoggedInUser(new User(user.get("id").getAsString(), user.get("name").getAsString(),
                            email, null, null, true, null));
        }
        // visible attaches the window, so views are laid out and clicks reach them.
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // Gives start-up 14 seconds of app time before polling for the home list's adapter.
        runFor(14);
        until(() -> controller.get().<RecyclerView>findViewById(R.id.rvHome).getAdapter() != null);
        // The first card of the home series rail (type ITEM_TYPE_SERIES_CONTENTS_RV) is Quiet Harbour.
        RecyclerView home = controller.get().findViewById(R.id.rvHome);
        List<GenericRvModel<?>> rows = ((GenericRvAdapter) home.getAdapter()).getItemList();
        // getAsInt throws when the home list has no series rail, which fails the test at this
        // point.
        int rail = IntStream.range(0, rows.size()).filter(i -> rows.get(i).getItemType() == GenericRvModel.ITEM_TYPE_SERIES_CONTENTS_RV).findFirst().getAsInt();
        home.scrollToPosition(rail);
        // Running after the scroll binds the rail's view holder; findViewHolderForAdapterPosition
        // gives null for rows not bound yet.
        runFor(1);
        ((RecyclerView) home.findViewHolderForAdapterPosition(rail).itemView)
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        // The page counts as open once the pager exists and has its adapter, which every page
        // helper reads.
        until(() -> view(R.id.vpMain) != null && this.<ViewPager>view(R.id.vpMain).getAdapter() != null);
        assertEquals(R.id.contentDetailFragment, navController().getCurrentDestination().getId());
    }

    @After
    public void stop() {
        // Clearing the property after each test keeps its value from reaching the next test's
        // start.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        System.clearProperty("selsano.backend");
    }

    /** Runs the app until the condition holds, at most a minute of app time (the backend may be slow). */
    private void until(BooleanSupplier condition) throws InterruptedException {
        // At most 240 steps of a quarter second, which is 60 seconds of app time. The final assert
        // fails the test if the condition never held.
        for (int i = 0; i < 240 && !condition.getAsBoolean(); i++) runFor(0.25);
        assertTrue(condition.getAsBoolean());
    }

    private NavController navController() {
        return ((NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView)).getNavController();
    }

    private <T extends View> T view(int id) {
        return controller.get().findViewById(id);
    }

    /** The row of this view type on the home tab, brought into view. */
    @SuppressWarnings("unchecked")
    private View homeRow(int itemType) throws Exception {
        // page(0) also switches the pager to its first tab, so the rows searched are those the
        // home tab shows.
        RecyclerView home = page(0);
        List<GenericRvModel<?>> rows = ((GenericRvAdapter) home.getAdapter()).getItemList();
        int position = IntStream.range(0, rows.size()).filter(i -> rows.get(i).getItemType() == itemType).findFirst().getAsInt();
        home.scrollToPosition(position);
        runFor(1);
        return home.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Shows the pager's page at this index and gives its list. */
    @SuppressWarnings("unchecked")
    private RecyclerView page(int index) {
        ViewPager pager = view(R.id.vpMain);
        // Passing false shows the page at once, without a smooth scroll that would need more app
        // time.
        pager.setCurrentItem(index, false);
        try {
            // The adapter keeps one RecyclerView per tab in its private pages list. A missing
            // field or denied access ends the test as an AssertionError.
            Field pages = ContentDetailViewPagerAdapter.class.getDeclaredField("pages");
            pages.setAccessible(true);
            return ((List<RecyclerView>) pages.get(pager.getAdapter())).get(index);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private RecyclerView episodesPage() {
        // The episodes tab index comes from the adapter, not from a fixed position in the tab
        // strip.
        return page(((ContentDetailViewPagerAdapter) this.<ViewPager>view(R.id.vpMain).getAdapter()).getEpisodesTabIndex());
    }

    private static List<String> episodeTitles(RecyclerView page) {
        // Rows of other types are dropped, so the result holds only episode titles, in display
        // order.
        return ((GenericRvAdapter) page.getAdapter()).getItemList().stream().filter(row -> row.getItemType() == GenericRvModel.ITEM_TYPE_VERTICAL_VIDEO)
                .map(row -> ((Video) row.getData()).getTitle()).collect(Collectors.toList());
    }

    private static List<String> episodes(int... numbers) {
        List<String> titles = new ArrayList<>();
        // For example, episodes(23, 22) gives the titles of episode 23 and then episode 22.
        for (int n : numbers) titles.add("Quiet Harbour - Episode " + n);
        return titles;
    }

    private static int[] range(int from, int to) {
        // The step is negative when from is above to. range(23, 4) gives 23, 22 and so on down to
        // 4, which is abs(4 − 23) + 1 = 20 values. range(1, 20) counts up.
        int step = from <= to ? 1 : -1;
        return IntStream.iterate(from, n -> n + step).limit(Math.abs(to - from) + 1).toArray();
    }

    @Test
    public void showsTheSeriesWithItsTabsAndReordersTheEpisodesOldestFirst() throws Exception {
        openQuietHarbour(null);
        assertEquals("Quiet Harbour", ((TextView) view(R.id.tvContentTitle)).getText().toString());
        TabLayout tabs = view(R.id.tabLytMain);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(List.of("ANA SAYFA", "BÖLÜMLER", "FRAGMANLAR", "ÖZEL KLİPLER", "FOTO GALERİ", "HABERLER",
                "ÖZETLER", "OYUNCULAR"), titles);
        // The first page of 20, newest first.
        RecyclerView page = episodesPage();
        runFor(1);
        // The first page holds 20 episodes, newest first: episodes 23 down to 4 of the 23.
        assertEquals(episodes(range(23, 4)), episodeTitles(page));

        // The order control sits in the row at adapter position 1, and tapping it opens the dialog
        // that ShadowDialog reads next.
        page.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgOrder).performClick();
        runFor(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.rbOrderStartDateAsc).performClick();
        // The leading space in " 1" keeps episodes 11 and 21 from matching, so this waits until
        // episode 1 is on top after the ascending sort.
        until(() -> episodeTitles(episodesPage()).get(0).endsWith(" 1"));

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("BÖLÜMLER", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // After the sort the dialog is closed, the episodes tab is still selected, and the first
        // page of 20 now runs from 1 to 20.
        assertEquals(episodes(range(1, 20)), episodeTitles(episodesPage()));
    }

    @Test
    public void bindingTheLastEpisodeRowAppendsTheNextPage() throws Exception {
        openQuietHarbour(null);
        RecyclerView page = episodesPage();
        runFor(1);
        // Scrolling to the last row binds it, and binding that row is what asks for the next page.
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        until(() -> episodeTitles(page).size() > 20);

        // The second page appends the remaining three, so all 23 titles show, newest first.
        assertEquals(episodes(range(23, 1)), episodeTitles(page));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/graphql")));
    }

    @Test
    public void followIsStoredByTheStandInAndKeptAfterAResume() throws Exception {
        openQuietHarbour("sam@example.com");
        // Before the tap, the server's followed list for this user lacks "c-100"; the wait below
        // needs the tap to add it.
        assertFalse(backend.data().user("sam@example.com").getAsJsonArray("followed").toString().contains("c-100"));

        view(R.id.imgBtnFollow).performClick();
        until(() -> backend.data().user("sam@example.com").getAsJsonArray("followed").toString().contains("c-100"));
        // Two more seconds let the app settle after the server has stored the follow, before the
        // activity goes through the background cycle.
        runFor(2);

        // The pause, stop, restart, start, resume sequence stands for a return from the
        // background. Both follow buttons must show their activated state afterwards.
        controller.pause().stop().restart().start().resume();
        runFor(1);
        assertTrue(view(R.id.imgBtnFollow).isActivated());
        assertTrue(view(R.id.imgBtnToolbarFollow).isActivated());
    }

    @Test
    public void aReturnFromTheBackgroundKeepsTheChosenTabAndTheTabsStillSwitchPages() throws Exception {
        openQuietHarbour(null);
        TabLayout tabs = view(R.id.tabLytMain);
        tabs.getTabAt(1).select();
        runFor(1);

        // Tab 1 was selected before the cycle. Afterwards the pager must still show item 1, and
        // selecting tab 2 must still move it.
        controller.pause().stop().restart().start().resume();
        runFor(1);
        assertEquals(1, this.<ViewPager>view(R.id.vpMain).getCurrentItem());
        tabs.getTabAt(2).select();
        runFor(1);
        assertEquals(2, this.<ViewPager>view(R.id.vpMain).getCurrentItem());
    }

    @Test
    public void guestsFollowTapOpensLogin() throws Exception {
        openQuietHarbour(null);
        // LoginFragment is written elsewhere: a plain fragment stands in for it, so the navigation is what is checked.
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView);
        // The app's factory is kept, so every other fragment is built as before. Only class names
        // ending in ".LoginFragment" get a plain Fragment.
        FragmentFactory appFactory = host.getChildFragmentManager().getFragmentFactory();
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                return className.endsWith(".LoginFragment") ? new Fragment() : appFactory.instantiate(classLoader, className);
            }
        });

        view(R.id.imgBtnFollow).performClick();
        runFor(2);

        // A guest's follow tap must move navigation to the login destination instead of storing a
        // follow.
        assertEquals(R.id.loginFragment, navController().getCurrentDestination().getId());
    }

    @Test
    public void storyAndActorPagesShowTheirTexts() throws Exception {
        openQuietHarbour(null);
        // The story row opens the content info screen, whose title must match the series.
        homeRow(GenericRvModel.ITEM_TYPE_CONTENT_STORY).performClick();
        runFor(2);
        assertEquals(R.id.contentInfoFragment, navController().getCurrentDestination().getId());
        assertEquals("Quiet Harbour", text(R.id.tvSeriesTitle));

        // Back returns to the detail page, where homeRow finds the actors rail again and taps its
        // first card.
        controller.get().onBackPressed();
        runFor(2);
        ((RecyclerView) homeRow(GenericRvModel.ITEM_TYPE_ACTORS_RV)).findViewHolderForAdapterPosition(0).itemView.performClick();
        runFor(2);
        assertEquals(R.id.actorFragment, navController().getCurrentDestination().getId());
        // The cast comes newest first.
        assertEquals("Leo Marsh", text(R.id.tvActorTitle));
        assertEquals("Leo Marsh plays Tom, the fisherman.", text(R.id.tvActorSubText));
    }

    @Test
    public void aSeriesWithoutBookedAdsGetsTheSeriesDefaultAdsNotTheProgrammesOnes() throws Exception {
        // Removing item 1 of "detail-series" leaves the series with no booked ads, and the
        // programme interstitial gets its own unit. getDetailSeries must then fall back to the
        // series default ads; taking the programme ones would return the changed unit.
        openQuietHarbour(null, data -> {
            JsonObject ads = data.getAsJsonObject("ads");
            // Quiet Harbour's booking goes, and the programmes' default ads differ from the series' ones.
            ads.getAsJsonArray("detail-series").remove(1);
            ads.getAsJsonArray("detail-program").get(0).getAsJsonObject().getAsJsonObject("interstatial")
                    .addProperty("adUnit", "/0000000/selsano_app/detail_program_interstitial");
        });
        assertEquals("/0000000/selsano_app/detail_interstitial", AdUtils.INSTANCE.getDetailSeries().getInterstitialAdUnit());
    }

    @Test
    public void theQuizCountsARightAndAWrongAnswer() throws Exception {
        openQuietHarbour(null);
        homeRow(GenericRvModel.ITEM_TYPE_CONTEST_QUESTION).performClick();
        runFor(2);
        assertEquals("Quiet Harbour quiz", text(R.id.tvContestTitle));
        view(R.id.startContestButton).performClick();
        runFor(2);
        assertEquals("Who is the harbour master?", text(R.id.question_text));

        // The right answer of the first question, then the wrong one of the second.
        view(R.id.true_button).performClick();
        view(R.id.false_button).performClick();
        runFor(1);

        assertEquals(View.VISIBLE, view(R.id.contest_end_screen).getVisibility());
        assertEquals("2 sorudan 1 doğru", text(R.id.contest_end_info));
    }
}
