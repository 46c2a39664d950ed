/*
 * Opens trailer stories from the row of circles on the home screen and checks playback and the
 * watched marking. Setup starts the app, then polls until home's list has attached its nested
 * circles RecyclerView, which circles() finds by adapter type. The test reads the trailer
 * containers from home's adapter, opens one circle and scrolls the trailer list to the next story.
 * It then checks that the snapped item's player loads that trailer's rewritten URL and that its id
 * is stored as watched. watchedOnRing reads a circle's private count by reflection, so the ring's
 * state can be compared before and after the visit.
 */
package selsano.view.ui.trailers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static selsano.view.AppTestSupport.runFor;

import android.app.Application;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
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
import selsano.view.data.model.internal.common.GenericRvModel;
import selsano.view.data.model.internal.home.TrailerContainer;
import selsano.view.data.model.internal.home.TrailerItem;
import selsano.view.data.remote.BackendOverride;
import selsano.view.ui.MainActivity;
import selsano.view.ui.common.adapter.GenericRvAdapter;
import selsano.view.ui.common.view.TrailerStoryView;
import selsano.view.ui.root.home.adapter.HomeTrailersContainersRvAdapter;
import selsano.view.ui.trailers.viewholder.TrailerPlayerViewHolder;

/** The trailer stories from home's circles, against the stand-in backend's stories. */
@RunWith(RobolectricTestRunner.class)
public class TrailersFragmentTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        AppTestSupport.forgetViewModelFactory();
        backend = AppTestSupport.startBackend(data -> { });
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        runFor(Duration.ofSeconds(14));
        // Polls in 250 ms steps for up to 240 tries, at most 60 s on top of the first 14 s, and
        // stops as soon as the circles row is attached. If it never attaches, circles() stays null
        // and the test fails on first use.
        for (int i = 0; i < 240 && circles() == null; i++) runFor(Duration.ofMillis(250));
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        backend.stop();
        System.clearProperty("selsano.backend");
    }

    private NavController navController() {
        return ((NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView)).getNavController();
    }

    /** Home's row of trailer circles, once shown. */
    private RecyclerView circles() {
        // Only attached children are scanned, so a circles row scrolled out of view also gives
        // null. home itself is null-checked because the list may not exist yet.
        RecyclerView home = controller.get().findViewById(R.id.rvHome);
        for (int i = 0; home != null && i < home.getChildCount(); i++) {
            View row = home.getChildAt(i);
            if (row instanceof RecyclerView && ((RecyclerView) row).getAdapter() instanceof HomeTrailersContainersRvAdapter) {
                return (RecyclerView) row;
            }
        }
        return null;
    }

    /**
     * Reads TrailerStoryView's private watchedTrailerCount through reflection from the circle at
     * this position. That circle's item view must be a TrailerStoryView and be laid out, or the
     * call throws.
     */
    private int watchedOnRing(int position) throws Exception {
        Field watched = TrailerStoryView.class.getDeclaredField("watchedTrailerCount");
        watched.setAccessible(true);
        return watched.getInt(circles().findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void snappingToTheNextTrailerPlaysItAndMarksItWatchedOnHomesRing() throws Exception {
        RecyclerView home = controller.get().findViewById(R.id.rvHome);
        // The containers are the data of home's first row typed as the trailers row, the same list
        // the circles show, so indices line up with circle positions.
        List<TrailerContainer> containers = (List<TrailerContainer>) ((GenericRvAdapter) home.getAdapter()).getItemList()
                .stream().filter(row -> row.getItemType() == GenericRvModel.ITEM_TYPE_HOME_TRAILERS_RV).findFirst().get().getData();
        // next is the first trailer of the third container, the story that follows the one opened
        // below.
        TrailerItem next = containers.get(2).getTrailers().get(0);
        assertEquals(0, watchedOnRing(2));

        circles().findViewHolderForAdapterPosition(1).itemView.performClick();
        runFor(Duration.ofSeconds(3));
        assertEquals(R.id.trailersFragment, navController().getCurrentDestination().getId());
        RecyclerView trailers = controller.get().findViewById(R.id.rvTrailers);
        // Opening circle 1 must place the trailers list so that adapter position 2 sits at the top
        // edge and shows the second container's first trailer.
        TrailerPlayerViewHolder opened = (TrailerPlayerViewHolder) trailers.findViewHolderForAdapterPosition(2);
        assertEquals(0, opened.itemView.getTop());
        assertEquals(containers.get(1).getTrailers().get(0).getTitle(), opened.getTrailerName().getText().toString());

        // Scrolling one item on must bring position 3 into place and start it playing; its player
        // is the first child of that holder's container.
        trailers.smoothScrollToPosition(3);
        runFor(Duration.ofSeconds(3));
        TrailerPlayerViewHolder snapped = (TrailerPlayerViewHolder) trailers.findViewHolderForAdapterPosition(3);
        PlayerView player = (PlayerView) snapped.getContainer().getChildAt(0);
        // The expected address goes through BackendOverride.rewrite, so the player must have
        // loaded the rewritten URL rather than the one in the data.
        assertEquals(BackendOverride.INSTANCE.rewrite(next.getVideoUrl()),
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(SharedPreferencesManager.Companion.newInstance((Application) RuntimeEnvironment.getApplication())
                .getWatchedTrailersIds().contains(next.getId()));

        controller.get().findViewById(R.id.imgBtnClose).performClick();
        runFor(Duration.ofSeconds(3));
        assertEquals(R.id.homeFragment, navController().getCurrentDestination().getId());
        // Back on home, the third circle's count must go from 0 to 1 because its first trailer was
        // played.
        assertEquals(1, watchedOnRing(2));
    }
}
