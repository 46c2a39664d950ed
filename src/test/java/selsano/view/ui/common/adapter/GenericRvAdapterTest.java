/*
 * Checks that GenericRvAdapter turns a mixed list of row models into the right row views and
 * texts, and that taps reach the callbacks passed to it; a second case checks that
 * HorizontalVideosRvAdapter.swapList replaces its rows. Each case binds rows inside a RecyclerView
 * that is the content of a plain AppCompatActivity, with BackendServer running so Glide's image
 * loads have a server to reach. Every click callback is the same method reference, so clicks
 * collect in one list in tap order. Image loading is confirmed by polling the backend's request
 * log while the main looper runs.
 */
package selsano.view.ui.common.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import selsano.view.AppTestSupport;
import selsano.stubs.BackendServer;
import selsano.view.R;
import selsano.view.data.model.internal.common.Content;
import selsano.view.data.model.internal.common.GenericRvModel;
import selsano.view.data.model.internal.common.Video;
import selsano.view.data.model.internal.profile.Notification;
import selsano.view.data.model.internal.video.VideoType;
import selsano.view.data.remote.Def;
import selsano.view.util.AdUtils;
import selsano.view.util.Constant;

/** The screens' row lists: rows built from models, their images from the stand-in, their clicks. */
@RunWith(RobolectricTestRunner.class)
public class GenericRvAdapterTest {
    /**
     * Started fresh for every test in setUp and stopped in tearDown; its request log is what
     * awaitImageRequest polls.
     */
    private BackendServer backend;
    private ActivityController<AppCompatActivity> controller;
    private RecyclerView list;
    /**
     * JUnit builds a new instance per test, so this list starts empty in every case.
     */
    private final List<Object> clicked = new ArrayList<>();

    /** The stand-in backend serves the images; the list stands in a plain activity with the app's theme. */
    @Before
    public void setUp() throws Exception {
        // The data callback changes nothing, so the backend serves its data file unchanged.
        backend = AppTestSupport.startBackend(data -> { });
        // The image base URL comes from the same data file the backend serves, so image URLs built
        // by the rows point at that backend and show up in its request log.
        String data = new String(Files.readAllBytes(Paths.get(BackendServer.DEFAULT_DATA)), StandardCharsets.UTF_8);
        Constant.INSTANCE.setImageBaseURL(JsonParser.parseString(data).getAsJsonObject()
                .getAsJsonObject("configurations").get("ImageBaseUrl").getAsString());
        // The theme is set between buildActivity and setup so it is in place before the activity
        // creates its views; the app's row layouts may need its attributes.
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        // The list is built after setup, on the created activity, and becomes its whole content
        // view.
        list = new RecyclerView(controller.get());
        list.setLayoutManager(new LinearLayoutManager(controller.get()));
        controller.get().setContentView(list);
    }

    /**
     * The steps undo setUp in reverse: Glide first, while the activity still exists, then the
     * activity, then the backend.
     */
    @After
    public void tearDown() {
        // Glide keeps a process-wide instance; tearing it down lets the next test start with a
        // fresh one.
        Glide.tearDown();
        controller.pause().stop().destroy();
        backend.stop();
        // Cleared after every test so no later test in the same JVM sees a value left over from
        // this one.
        System.clearProperty("selsano.backend");
    }

    /**
     * Returns Unit.INSTANCE because the adapters take Kotlin function types, which a Java method
     * reference must satisfy with a Unit result.
     */
    private Unit click(Object item) {
        clicked.add(item);
        return Unit.INSTANCE;
    }

    /**
     * Builds a Video whose only image is the backend URL for its own id, so the image request can
     * be matched by id; the duration is the only other field the assertions read.
     */
    private static Video video(String id, String title, int duration) {
        return new Video(id, title, null, null, "/videos/" + id, Collections.singletonList(Def.INSTANCE.getImageUrl(id)),
                duration, "", "Dizi", null, null, null, VideoType.Episode, null);
    }

    /** Scrolls the row into view and returns it. */
    private View row(int position) {
        // A row that is off screen has no view holder, so the scroll is needed before looking one
        // up.
        list.scrollToPosition(position);
        // Robolectric's paused main looper does not lay out after a scroll on its own; idling runs
        // the pending layout so the holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the row lacks it.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits (main looper running) until the stand-in has been asked for the image. */
    private void awaitImageRequest(String imageId) throws InterruptedException {
        // Polls at most 100 times with a 50 ms sleep, about five seconds of real time; Glide's
        // request runs off the main thread, and idling between sleeps delivers its callbacks.
        for (int i = 0; i < 100; i++) {
            // Matches by path suffix, so any URL ending in the image id counts.
            if (backend.requests().stream().anyMatch(r -> r.path().endsWith("/" + imageId))) return;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no request for image " + imageId + " in " + backend.requests());
    }

    @Test
    public void mixedListShowsEachRowWithItsDataAndReportsClicks() throws Exception {
        // The field is static and outlives a single test, so it is cleared here before the adapter
        // binds the ad row.
        AdUtils.homeScreenAds = null;
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds, which the episode row must show as
        // 01:02:05.
        Video episode = video("ep1", "1. Bölüm", 3725);
        // 95 seconds is one minute 35, shown as 00:01:35.
        Video clip = video("clip1", "Kamera Arkası", 95);
        Content series = new Content("s1", "Yalı", null, "/diziler/yali", null,
                new ArrayList<>(Arrays.asList("a", "b", Def.INSTANCE.getImageUrl("yali-wide"))), "Pazartesi", "20.00", null, false);
        Notification notification = new Notification("s1", "/diziler/yali", "Yalı", "Yeni bölüm", "1. Bölüm yayında",
                false, Def.INSTANCE.getImageUrl("yali-icon"), null, null, null, null, null);
        // Six rows, one per view type under test; their positions 0 to 5 are what row() looks up
        // below.
        List<GenericRvModel<?>> items = Arrays.asList(
                new GenericRvModel<>(GenericRvModel.ITEM_TYPE_SECTION_HEADER, "Son Videolar"),
                new GenericRvModel<>(GenericRvModel.ITEM_TYPE_VERTICAL_VIDEO, episode),
                new GenericRvModel<>(GenericRvModel.ITEM_TYPE_AD_HOME_MRE, null),
                new GenericRvModel<>(GenericRvModel.ITEM_TYPE_ALLCONTENTS_BIG_CONTENT, series),
                new GenericRvModel<>(GenericRvModel.ITEM_TYPE_VIDEOS_RV, Collections.singletonList(clip)),
                new GenericRvModel<>(GenericRvModel.ITEM_TYPE_NOTIFICATION, notification));
        // Arguments in declaration order; only the content, video and notification clicks are wired.
        list.setAdapter(new GenericRvAdapter(items, null, null, null, this::click, null,
                null, null, null, null, null, this::click, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, this::click, null));
        // Runs the first layout pass after the adapter is set.
        shadowOf(Looper.getMainLooper()).idle();

        // The header row's item view is itself the TextView, so no child lookup is needed.
        assertEquals("Son Videolar", ((TextView) row(0)).getText().toString());

        View episodeRow = row(1);
        assertEquals("1. Bölüm", text(episodeRow, R.id.tvTitle));
        assertEquals("Dizi", text(episodeRow, R.id.tvSubText));
        assertEquals("01:02:05", text(episodeRow, R.id.tvImageSubtext));
        episodeRow.performClick();
        // The click is checked only at the end; here the test waits until the row's image was
        // actually requested from the backend.
        awaitImageRequest("ep1");

        // No ad is booked for the slot: the row collapses.
        assertEquals(View.GONE, row(2).getVisibility());

        View seriesRow = row(3);
        assertEquals("Yalı", text(seriesRow, R.id.tvTitle));
        assertEquals("Pazartesi 20.00", text(seriesRow, R.id.tvDate));
        seriesRow.performClick();
        awaitImageRequest("yali-wide");

        // The videos row is a nested horizontal RecyclerView; its first child is the single clip.
        RecyclerView clips = (RecyclerView) row(4);
        View clipRow = clips.getChildAt(0);
        assertEquals("Kamera Arkası", text(clipRow, R.id.tvTitle));
        assertEquals("00:01:35", text(clipRow, R.id.tvDuration));
        clipRow.performClick();
        awaitImageRequest("clip1");

        View notificationRow = row(5);
        assertEquals("Yalı", text(notificationRow, R.id.tvNotificationContentName));
        assertEquals("Yeni bölüm", text(notificationRow, R.id.tvNotificationTitle));
        notificationRow.performClick();
        awaitImageRequest("yali-icon");

        // The header and ad rows get no clicks, so the list holds exactly the four tapped models
        // in tap order.
        assertEquals(Arrays.asList(episode, series, clip, notification), clicked);
    }

    @Test
    public void swapListReplacesTheRows() {
        // The adapter starts empty and every row comes from swapList.
        HorizontalVideosRvAdapter adapter = new HorizontalVideosRvAdapter(new ArrayList<>(), this::click);
        // A horizontal layout is used so that both rows are laid out as children.
        list.setLayoutManager(new LinearLayoutManager(controller.get(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        adapter.swapList(Arrays.asList(video("v1", "Fragman 1", 60), video("v2", "Fragman 2", 0)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        // The second video's duration is 0, and its row hides the duration label.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tvDuration).getVisibility());

        Video only = video("v3", "Özel Klip", 30);
        adapter.swapList(Collections.singletonList(only));
        shadowOf(Looper.getMainLooper()).idle();
        // The child count drops from 2 to 1, so the old rows are removed, not kept beside the new
        // one.
        assertEquals(1, list.getChildCount());
        assertEquals("Özel Klip", text(list.getChildAt(0), R.id.tvTitle));
        list.getChildAt(0).performClick();
        // contains is enough here since no other click happened in this test.
        assertTrue(clicked.contains(only));
    }
}
