/*
 * Launches MainActivity against a backend with unchanged data, waits for startup, switches to the
 * TV guide tab, then checks the guide's seven-day ViewPager. One test reads today's page to find
 * the programme flagged live, checks it is the one the backend reports on air, and checks it is
 * scrolled into view with its live badge shown. Another sends the activity to the background and
 * back before selecting a tab. The last expands a row and follows its go-to-detail button into
 * content detail. Setup and teardown are shared through @Before and @After, so every test starts
 * on the guide.
 */
package selsano.view.ui.root.tv_guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static selsano.view.AppTestSupport.runFor;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import selsano.stubs.BackendServer;
import selsano.view.AppTestSupport;
import selsano.view.R;
import selsano.view.data.model.internal.common.Content;
import selsano.view.data.model.internal.common.GenericRvModel;
import selsano.view.data.model.internal.tv_guide.EpgContent;
import selsano.view.ui.MainActivity;
import selsano.view.ui.common.adapter.GenericRvAdapter;
import selsano.view.ui.root.tv_guide.adapter.TvGuideViewPagerAdapter;

/** The TV guide tab from the app's start, against the stand-in backend's EPG for the current week. */
@RunWith(RobolectricTestRunner.class)
public class TvGuideFragmentTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        AppTestSupport.forgetViewModelFactory();
        backend = AppTestSupport.startBackend(data -> { });
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // Lets app startup finish before the tab is tapped; the tab click then gets its own three
        // seconds to load the guide.
        runFor(Duration.ofSeconds(14));
        controller.get().findViewById(R.id.tvGuideFragment).performClick();
        runFor(Duration.ofSeconds(3));
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        backend.stop();
        // System properties live for the whole JVM, so the backend setting is cleared before the
        // next test.
        System.clearProperty("selsano.backend");
    }

    private NavController navController() {
        return ((NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView)).getNavController();
    }

    @Test
    public void guideOpensOnTodayWithTheProgrammeOnAirMarkedAndInView() {
        assertEquals(R.id.tvGuideFragment, navController().getCurrentDestination().getId());
        ViewPager pager = controller.get().findViewById(R.id.vpTvGuide);
        assertEquals(7, pager.getAdapter().getCount());
        // Pages run Monday to Sunday: getDayOfWeek() gives 1 for Monday through 7 for Sunday, so
        // on a Wednesday (3) the pager must open on index 2.
        assertEquals(LocalDate.now().getDayOfWeek().getValue() - 1, pager.getCurrentItem());

        RecyclerView page = ((TvGuideViewPagerAdapter) pager.getAdapter()).getPages().get(pager.getCurrentItem());
        List<GenericRvModel<?>> rows = ((GenericRvAdapter) page.getAdapter()).getItemList();
        String live = null;
        int livePosition = -1;
        // Keeps the last EPG row flagged live. Other row types are skipped by item type before
        // their data is cast to EpgContent.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getItemType() == GenericRvModel.ITEM_TYPE_EPG_CONTENT && ((EpgContent) rows.get(i).getData()).isOnLive()) {
                live = ((EpgContent) rows.get(i).getData()).getTitle();
                livePosition = i;
            }
        }
        // When the backend reports nothing on air, both sides are null and livePosition stays -1,
        // so the scroll and badge checks below are skipped.
        assertEquals(AppTestSupport.onAirNow(backend), live);
        if (livePosition >= 0) {
            LinearLayoutManager layout = (LinearLayoutManager) page.getLayoutManager();
            // The live row must lie between the first and last visible positions, meaning the
            // guide scrolled to it on opening.
            assertTrue(layout.findFirstVisibleItemPosition() <= livePosition
                    && livePosition <= layout.findLastVisibleItemPosition());
            View badge = layout.findViewByPosition(livePosition).findViewById(R.id.lnrLytBtnLive);
            assertEquals(View.VISIBLE, badge.getVisibility());
        }
    }

    @Test
    public void aTabStillSwitchesTheDayAfterTheAppReturnsFromTheBackground() throws Exception {
        // Pause, stop, restart, start and resume mimic the app going to the background and back
        // while the same activity instance is kept.
        controller.pause().stop().restart().start().resume();
        runFor(Duration.ofSeconds(1));
        ViewPager pager = controller.get().findViewById(R.id.vpTvGuide);
        // Picks the page after the current one, wrapping with the modulo: with seven pages, index
        // 6 gives 0, so the chosen page always differs from the current one.
        int other = (pager.getCurrentItem() + 1) % pager.getAdapter().getCount();
        ((TabLayout) controller.get().findViewById(R.id.tabLytTvGuide)).getTabAt(other).select();
        runFor(Duration.ofSeconds(1));
        assertEquals(other, pager.getCurrentItem());
    }

    @Test
    public void tappingARowThenGoToDetailOpensThatContentsDetailPage() throws Exception {
        ViewPager pager = controller.get().findViewById(R.id.vpTvGuide);
        RecyclerView page = ((TvGuideViewPagerAdapter) pager.getAdapter()).getPages().get(pager.getCurrentItem());
        List<GenericRvModel<?>> rows = ((GenericRvAdapter) page.getAdapter()).getItemList();
        // Walks to the first EPG row that has a URL. If no row has one, the index runs past the
        // list and get throws, failing the test.
        int position = 0;
        while (rows.get(position).getItemType() != GenericRvModel.ITEM_TYPE_EPG_CONTENT || ((EpgContent) rows.get(position).getData()).getUrl() == null) position++;
        String url = ((EpgContent) rows.get(position).getData()).getUrl();
        // Scrolling first ensures the row has a view holder, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        page.scrollToPosition(position);
        runFor(Duration.ofSeconds(1));
        page.findViewHolderForAdapterPosition(position).itemView.performClick();
        runFor(Duration.ofSeconds(1));
        // The view holder is looked up again after the first tap, which reveals the row's
        // go-to-detail layout, so the check reads the row as it is laid out now.
        View row = page.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.lytGoToDetail).getVisibility());
        row.findViewById(R.id.btnGoToDetail).performClick();
        runFor(Duration.ofSeconds(3));
        assertEquals(R.id.contentDetailFragment, navController().getCurrentDestination().getId());
        // The detail page must receive the tapped row's content, matched through the URL of its
        // content argument.
        assertEquals(url, ((Content) navController().getCurrentBackStackEntry().getArguments().get("content")).getUrl());
    }
}
