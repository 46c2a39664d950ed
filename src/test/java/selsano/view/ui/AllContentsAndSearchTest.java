/*
 * Drives the all-contents tab and the search screen through the real MainActivity, started as a
 * guest against a local BackendServer with the data file unchanged. startApp resets the ViewModel
 * factory, waits out the splash, and makes fragments that can't be built fall back to empty ones,
 * so navigation to any screen can still be checked. Tests tap views, type queries and press the
 * search key, then advance simulated time with runFor. They read the rows of the page the
 * ViewPager shows from its GenericRvAdapter and compare their titles with ones worked out from the
 * server's data, or read the NavController's destination.
 */
package selsano.view.ui;

import static selsano.view.AppTestSupport.runFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import selsano.stubs.BackendServer;
import selsano.view.AppTestSupport;
import selsano.view.R;
import selsano.view.data.model.internal.common.Content;
import selsano.view.data.model.internal.common.GenericRvModel;
import selsano.view.data.model.internal.search.SearchResult;
import selsano.view.ui.common.adapter.GenericRvAdapter;

/** The all-contents tab and the search screen from the app's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AllContentsAndSearchTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    /** Starts the stand-in and the app as a guest and waits out the splash. */
    @Before
    public void startApp() throws Exception {
        // Must come before the activity is built, so its ViewModels get this test's Application
        // and empty preferences.
        AppTestSupport.forgetViewModelFactory();
        backend = AppTestSupport.startBackend(data -> { });
        // visible() attaches and lays out the window, so views report positions and take clicks.
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // 14 s covers the 7 s splash and the home screen's first loads.
        runFor(14);
        // Screens other helpers bring in (login, detail) may not be built yet: a plain fragment
        // stands in for a class that can't be made, so the navigation itself is what is checked.
        FragmentManager fragments = host().getChildFragmentManager();
        FragmentFactory appFactory = fragments.getFragmentFactory();
        fragments.setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                try {
                    return appFactory.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    // Any class that fails to instantiate becomes an empty Fragment, and the
                    // NavController still records the destination.
                    return new Fragment();
                }
            }
        });
    }

    @After
    public void stop() {
        // Activity first, then the server, then the property startBackend set.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        System.clearProperty("selsano.backend");
    }

    private NavHostFragment host() {
        return (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView);
    }

    private NavController navController() {
        return host().getNavController();
    }

    private <T extends View> T view(int id) {
        return controller.get().findViewById(id);
    }

    private void tap(int id) throws InterruptedException {
        view(id).performClick();
        // Three seconds give the click's navigation and any request it sends time to finish.
        runFor(3);
    }

    /** Types the query into the field and presses the keyboard's search key. */
    private void search(int fieldId, String query) throws InterruptedException {
        EditText field = view(fieldId);
        field.setText(query);
        // Calls the field's editor action listener just as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        runFor(3);
    }

    /** The pager's tab titles. */
    private static List<String> tabs(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter, not the TabLayout, so the titles come from whatever pages the adapter
        // currently holds.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(pager.getAdapter().getPageTitle(i).toString());
        return titles;
    }

    /** Selects the page and returns the data of its rows of these view types, in order. */
    private List<Object> rows(ViewPager pager, int position, Integer... itemTypes) throws InterruptedException {
        // No smooth scroll, so after a short idle the page is already in place for shownPage.
        pager.setCurrentItem(position, false);
        runFor(0.5);
        // The adapter's order is kept; only rows whose type is among itemTypes pass, for example
        // just the big cards on the series page.
        return ((GenericRvAdapter) shownPage(pager).getAdapter()).getItemList().stream()
                .filter(row -> Arrays.asList(itemTypes).contains(row.getItemType()))
                .map(row -> row.getData()).collect(Collectors.toList());
    }

    /** The page the pager shows. */
    private static RecyclerView shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The ViewPager keeps neighbouring pages as children too, so the shown one is the
            // child whose left edge equals the scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return (RecyclerView) pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    private static List<String> contentTitles(List<Object> rows) {
        // The cast requires every row passed in to carry Content data.
        return rows.stream().map(row -> ((Content) row).getTitle()).collect(Collectors.toList());
    }

    private static Set<String> resultTitles(List<Object> rows) {
        return rows.stream().map(row -> ((SearchResult) row).getTitle()).collect(Collectors.toSet());
    }

    /** Titles of the data file's contents of these types whose path starts so, in file order. */
    private List<String> titles(String pathPrefix, String... types) {
        List<String> titles = new ArrayList<>();
        // Reads the server's current data, in file order, so the expected lists keep the same
        // order as the file.
        for (JsonElement e : backend.data().list("contents")) {
            JsonObject node = e.getAsJsonObject();
            if (Arrays.asList(types).contains(node.get("contentType").getAsString())
                    && node.get("selfPath").getAsString().startsWith(pathPrefix)) {
                titles.add(node.get("title").getAsString());
            }
        }
        return titles;
    }

    /** Titles of the data file's contents of these types whose title or description holds the word. */
    private Set<String> matching(String word, String... types) {
        Set<String> titles = new HashSet<>();
        for (JsonElement e : backend.data().list("contents")) {
            JsonObject node = e.getAsJsonObject();
            // Title and description are joined with a newline, so a word can't match across the
            // join; Locale.ROOT keeps lower-casing the same on any default locale.
            String text = (node.get("title").getAsString() + "\n"
                    + (node.has("description") ? node.get("description").getAsString() : "")).toLowerCase(Locale.ROOT);
            if (Arrays.asList(types).contains(node.get("contentType").getAsString()) && text.contains(word.toLowerCase(Locale.ROOT))) {
                titles.add(node.get("title").getAsString());
            }
        }
        return titles;
    }

    private long searchRequests() {
        // Counts every search request the server has recorded since it started.
        return backend.requests().stream().filter(r -> r.path().endsWith("/actions/mobilapisearch")).count();
    }

    private void openAllContents() throws InterruptedException {
        tap(R.id.allContentsFragment);
        // The bottom bar item shares its id with the destination, so a tap there should land on
        // this destination.
        assertEquals(R.id.allContentsFragment, navController().getCurrentDestination().getId());
    }

    private void assertFullLists(ViewPager pager) throws InterruptedException {
        assertEquals(Arrays.asList("Diziler", "Programlar"), tabs(pager));
        List<String> series = titles("/diziler/", "SerieContainer");
        List<String> seriesArchive = titles("/diziler/arsiv/", "SerieContainer");
        // Archive paths lie below the plain ones, so titles("/diziler/") also holds the archive;
        // removing them leaves the series shown as big cards.
        series.removeAll(seriesArchive);
        // Compared in order, so the app must list the series in file order.
        assertEquals(series, contentTitles(rows(pager, 0, GenericRvModel.ITEM_TYPE_ALLCONTENTS_BIG_CONTENT)));
        assertEquals(seriesArchive, contentTitles(rows(pager, 0, GenericRvModel.ITEM_TYPE_ALLCONTENTS_ARCHIVE)));
        List<String> programmes = titles("/programlar/", "TVShowContainer");
        List<String> programmesArchive = titles("/programlar/arsiv/", "TVShowContainer");
        programmes.removeAll(programmesArchive);
        assertEquals(programmes, contentTitles(rows(pager, 1, GenericRvModel.ITEM_TYPE_ALLCONTENTS_BIG_CONTENT)));
        assertEquals(programmesArchive, contentTitles(rows(pager, 1, GenericRvModel.ITEM_TYPE_ALLCONTENTS_ARCHIVE)));
    }

    @Test
    public void allContentsTabListsTheSeriesAndProgrammesOfTheDataFile() throws Exception {
        openAllContents();
        assertFullLists(view(R.id.vpAllContents));
    }

    @Test
    public void searchInTheTabShowsMatchingSeriesThenNoResultAndClearingRestoresTheLists() throws Exception {
        openAllContents();
        ViewPager pager = view(R.id.vpAllContents);

        search(R.id.etSearchView, "harbour");
        // With "harbour" only the series tab remains; the programmes tab is dropped.
        assertEquals(Collections.singletonList("Diziler"), tabs(pager));
        assertEquals(new ArrayList<>(matching("harbour", "SerieContainer")), contentTitles(rows(pager, 0, GenericRvModel.ITEM_TYPE_ALLCONTENTS_BIG_CONTENT)));

        search(R.id.etSearchView, "xyzzy");
        assertEquals(View.VISIBLE, view(R.id.noResult).getVisibility());
        assertEquals(View.GONE, pager.getVisibility());

        ((EditText) view(R.id.etSearchView)).setText("");
        runFor(1);
        assertEquals(View.GONE, view(R.id.statusLayout).getVisibility());
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertFullLists(pager);
    }

    @Test
    public void aSearchClearedBeforeItsEmptyResultArrivesKeepsTheFullLists() throws Exception {
        openAllContents();
        search(R.id.etSearchView, "harbour");
        EditText field = view(R.id.etSearchView);
        field.setText("xyzzy");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Cleared before any time runs, so the empty result for "xyzzy" arrives after the clearing
        // and must not replace the restored lists.
        field.setText("");
        runFor(3);
        assertFullLists(view(R.id.vpAllContents));
    }

    @Test
    public void tabsStillSwitchPagesAfterTheAppReturnsFromTheBackground() throws Exception {
        openAllContents();
        // A full background and return, after which the tab listener must still move the pager.
        controller.pause().stop().restart().start().resume();
        runFor(1);
        this.<TabLayout>view(R.id.tabLytAllContents).getTabAt(1).select();
        runFor(1);
        assertEquals(1, this.<ViewPager>view(R.id.vpAllContents).getCurrentItem());
    }

    @Test
    public void guestsFollowOnACardOpensLogin() throws Exception {
        openAllContents();
        RecyclerView page = shownPage(view(R.id.vpAllContents));
        int card = 0;
        while (page.getAdapter().getItemViewType(card) != GenericRvModel.ITEM_TYPE_ALLCONTENTS_BIG_CONTENT) card++;
        page.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.imgBtnFollow).performClick();
        runFor(3);
        // No user is signed in, so following leads to the login screen.
        assertEquals(R.id.loginFragment, navController().getCurrentDestination().getId());
    }

    /** Taps the row at this adapter position of the page shown. */
    private void tapRow(int pagerId, int position) throws InterruptedException {
        RecyclerView page = shownPage(view(pagerId));
        // Scrolls first and idles, so the row's view holder exists before it is looked up.
        page.scrollToPosition(position);
        runFor(0.5);
        page.findViewHolderForAdapterPosition(position).itemView.performClick();
        runFor(3);
    }

    @Test
    public void aCardOrAContainerResultOpensTheDetailPageAndAnEpisodeResultTheVideoPage() throws Exception {
        openAllContents();
        tapRow(R.id.vpAllContents, 1);
        assertEquals(R.id.contentDetailFragment, navController().getCurrentDestination().getId());

        // Navigates by action id rather than by tapping, since the detail page is showing now.
        navController().navigate(R.id.toSearchFragment);
        runFor(3);
        search(R.id.etSearch, "Harbour");
        // The all-results tab starts with the series, then its episodes and clips.
        tapRow(R.id.viewPagerSearch, 0);
        assertEquals(R.id.contentDetailFragment, navController().getCurrentDestination().getId());
        navController().popBackStack();
        runFor(3);
        List<Object> all = rows(view(R.id.viewPagerSearch), 0, GenericRvModel.ITEM_TYPE_SEARCHRESULT_VERTICAL_VIDEO, GenericRvModel.ITEM_TYPE_SEARCHRESULT_BIG_CONTENT);
        int episode = 0;
        while (!((SearchResult) all.get(episode)).getContentType().name().equals("Episode")) episode++;
        tapRow(R.id.viewPagerSearch, episode);
        assertEquals(R.id.videoFragment, navController().getCurrentDestination().getId());
    }

    @Test
    public void searchScreenPutsResultsIntoTypeTabsAndANoMatchShowsItsText() throws Exception {
        tap(R.id.imgSearchIcon);
        assertEquals(R.id.searchFragment, navController().getCurrentDestination().getId());
        ViewPager pager = view(R.id.viewPagerSearch);

        search(R.id.etSearch, "Harbour");
        assertEquals(Arrays.asList("Tümü", "Diziler", "Bölümler", "Klipler"), tabs(pager));
        // Tab 1 holds series, tab 2 both Episode and TVShow, and tab 3 both Clip and Fragment;
        // sets, so order is ignored.
        assertEquals(matching("harbour", "SerieContainer"), resultTitles(rows(pager, 1, GenericRvModel.ITEM_TYPE_SEARCHRESULT_BIG_CONTENT)));
        assertEquals(matching("harbour", "Episode", "TVShow"), resultTitles(rows(pager, 2, GenericRvModel.ITEM_TYPE_SEARCHRESULT_VERTICAL_VIDEO)));
        assertEquals(matching("harbour", "Clip", "Fragment"), resultTitles(rows(pager, 3, GenericRvModel.ITEM_TYPE_SEARCHRESULT_VERTICAL_VIDEO)));
        // The all-results tab is expected to hold series, episodes and clips only.
        Set<String> all = matching("harbour", "Episode", "Clip");
        all.addAll(matching("harbour", "SerieContainer"));
        assertEquals(all, resultTitles(rows(pager, 0, GenericRvModel.ITEM_TYPE_SEARCHRESULT_VERTICAL_VIDEO, GenericRvModel.ITEM_TYPE_SEARCHRESULT_BIG_CONTENT)));

        search(R.id.etSearch, "xyzzy");
        assertEquals(View.VISIBLE, view(R.id.tvNoSearchResult).getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
    }

    @Test
    public void recentSearchesKeepTheNewestFiveAndAnEmptyQueryOnlyShowsItsMessage() throws Exception {
        tap(R.id.imgSearchIcon);
        for (String query : Arrays.asList("Harbour", "Morning", "Kitchen", "Lights", "Talk", "Table")) {
            search(R.id.etSearch, query);
        }
        // The count after six searches; the empty search below must leave it unchanged.
        long searches = searchRequests();

        search(R.id.etSearch, "");
        // An empty query only shows this toast and sends no request.
        assertEquals("Lütfen aramak istediğiniz kelimeyi yazın.", ShadowToast.getTextOfLatestToast());
        assertEquals(searches, searchRequests());

        // Focusing the field is what brings up the recent searches list.
        view(R.id.etSearch).requestFocus();
        runFor(1);
        RecyclerView recent = view(R.id.rvRecentSearches);
        assertEquals(View.VISIBLE, recent.getVisibility());
        List<String> shown = new ArrayList<>();
        // Reads only the laid-out children, so every one of the five must be on screen.
        for (int i = 0; i < recent.getChildCount(); i++) {
            shown.add(((TextView) recent.getChildAt(i).findViewById(R.id.tvSearchText)).getText().toString());
        }
        // Example: six queries in, newest first, so "Harbour", the oldest, falls out of the five
        // kept.
        assertEquals(Arrays.asList("Table", "Talk", "Lights", "Kitchen", "Morning"), shown);
        assertFalse(shown.contains("Harbour"));
    }
}
