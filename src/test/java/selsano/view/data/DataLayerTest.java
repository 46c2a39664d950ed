/*
 * Tests the app's data layer directly, without screens, against a local BackendServer started
 * fresh for each test. Each test calls a repository, the GraphQL service or a ViewModel and
 * collects the callback or LiveData value. It then pumps the main looper with await until the
 * answer arrives, because the server replies on other threads and callbacks land on the main
 * thread. Expected values come from the data file's parsed JSON, which the test keeps in data, or
 * from the requests the server recorded.
 */
package selsano.view.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import selsano.view.AppTestSupport;
import selsano.stubs.BackendServer;
import selsano.view.data.local.SharedPreferencesManager;
import selsano.view.data.model.internal.common.Content;
import selsano.view.data.model.internal.common.Video;
import selsano.view.data.model.internal.detail.ContentDetailData;
import selsano.view.data.model.internal.home.HomeData;
import selsano.view.data.model.internal.tv_guide.TvGuideModel;
import selsano.view.data.model.internal.user.User;
import selsano.view.data.model.request.DataOrder;
import selsano.view.data.model.request.user.EditProfileRequest;
import selsano.view.data.model.request.user.LoginRequest;
import selsano.view.data.model.request.user.UserWithContentIdRequest;
import selsano.view.data.remote.graphql.GraphQLManager;
import selsano.view.data.repository.HomeRepository;
import selsano.view.data.repository.UserRepository;
import selsano.view.ui.contentdetail.fragment.ContentDetailViewModel;
import selsano.view.ui.root.tv_guide.TvGuideViewModel;
import selsano.view.ui.settings.fragment.SettingsViewModel;
import unnamed.GetLiveBroadcastQuery;

/**
 * The data layer (GraphQL client, repositories, ViewModels) against the stand-in backend, which
 * answers from a copy of stubs/data/backend.json.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private BackendServer backend;
    /**
     * The parsed file the server was started on; it does not follow later changes to the server's
     * state, such as a follow.
     */
    private JsonObject data;
    private Application app;

    @Before
    public void startBackend() throws Exception {
        // The change edits nothing and only keeps the tree, so data matches exactly what the
        // server serves at the start.
        backend = AppTestSupport.startBackend(copy -> data = copy);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty("selsano.backend");
    }

    /** Runs the main looper until the value arrives (the backend answers on other threads). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // At most 500 tries with a 20 ms real pause each, so about 10 s before the test fails.
        for (int i = 0; i < 500; i++) {
            // Idling runs the callbacks the network layer posted to the main thread, which is
            // where the value gets set.
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            // Null means "not yet", so a value that is really null can't be awaited; the login
            // test checks its null only after awaiting the error.
            if (result != null) return result;
            Thread.sleep(20);
        }
        throw new AssertionError("no answer from the stand-in backend");
    }

    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        // LiveData.getValue stays null until a value is posted, which fits the null-means-waiting
        // rule.
        return await(liveData::getValue);
    }

    /** The titles of the data file's contents of the given type below the given path. */
    private List<String> titlesBelow(String path, String contentType) {
        List<String> titles = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("contents")) {
            JsonObject content = element.getAsJsonObject();
            // A prefix match on selfPath plus an exact contentType, in file order.
            if (content.get("selfPath").getAsString().startsWith(path)
                    && contentType.equals(content.get("contentType").getAsString())) {
                titles.add(content.get("title").getAsString());
            }
        }
        return titles;
    }

    private String title(String id) {
        for (JsonElement element : data.getAsJsonArray("contents")) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject().get("title").getAsString();
            }
        }
        // An unknown id fails the test at once rather than adding a null title.
        throw new AssertionError("no content " + id);
    }

    /** The titles of the contents a home-page feed of the data file lists. */
    private List<String> feedTitles(String feed) {
        for (JsonElement element : data.getAsJsonArray("contents")) {
            JsonObject template = element.getAsJsonObject().getAsJsonObject("template");
            // Gson returns null for a missing member, so contents without a template are skipped.
            if (template == null) continue;
            for (JsonElement region : template.getAsJsonArray("regions")) {
                for (JsonElement control : region.getAsJsonObject().getAsJsonArray("controls")) {
                    JsonObject source = control.getAsJsonObject().getAsJsonObject("dataSource");
                    // The first control whose ixName matches wins; later feeds with the same name
                    // are ignored.
                    if (source != null && feed.equals(source.get("ixName").getAsString())) {
                        List<String> titles = new ArrayList<>();
                        // Titles keep the feed's id order, so the rails can be compared in order.
                        source.getAsJsonArray("contents").forEach(id -> titles.add(title(id.getAsString())));
                        return titles;
                    }
                }
            }
        }
        throw new AssertionError("no feed " + feed);
    }

    private static List<String> sorted(List<String> titles) {
        return titles.stream().sorted().collect(Collectors.toList());
    }

    private static List<String> contentTitles(List<Content> contents) {
        return contents.stream().map(Content::getTitle).collect(Collectors.toList());
    }

    private static List<String> videoTitles(List<Video> videos) {
        return videos.stream().map(Video::getTitle).collect(Collectors.toList());
    }

    @Test
    public void homePageQueryYieldsTheSeriesAndProgrammeRails() throws Exception {
        AtomicReference<HomeData> home = new AtomicReference<>();
        // The error callback throws, so a failed call fails the test; the success callback stores
        // the result for await.
        HomeRepository.Companion.newInstance(app).getHomePageData(
                error -> { throw new AssertionError(error); },
                homeData -> { home.set(homeData); return Unit.INSTANCE; });
        HomeData homeData = await(home::get);

        assertEquals("Series", homeData.getSeriesData().getFirst());
        // Compared in order, so the rail must list contents in the feed's id order.
        assertEquals(feedTitles("mobile-diziler-feed"), contentTitles(homeData.getSeriesData().getSecond()));
        assertEquals("Programmes", homeData.getProgramsData().getFirst());
        assertEquals(feedTitles("mobile-programlar-feed"), contentTitles(homeData.getProgramsData().getSecond()));
        // The trailer feed gives only its title; the stories come from the REST call.
        assertEquals("New trailers", homeData.getTrailersData().getFirst());
        // No slider comes back in the home data.
        assertNull(homeData.getSliderData());
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/graphql")));
    }

    @Test
    public void seriesDetailYieldsItsEpisodesCastAndNews() throws Exception {
        String path = "/diziler/quiet-harbour/";
        // The first argument has no trailing slash, while path, the second, keeps one and is also
        // used for the prefix checks below.
        ContentDetailViewModel viewModel = new ContentDetailViewModel(app);
        viewModel.getContentDetailData("/diziler/quiet-harbour", path);
        ContentDetailData detail = await(viewModel.getContentDetailData());

        assertEquals("Quiet Harbour", detail.getContentInfo().getTitle());
        // Compared in any order: the server orders each list by its OrderBy.
        // 23 episodes: the detail query gives the first page of 20.
        assertEquals(23, titlesBelow(path + "bolumler/", "Episode").size());
        // Example: 23 episodes in the file but 20 returned, so it is the first page and not the
        // whole list.
        assertEquals(20, detail.getEpisodes().size());
        // Only inclusion is checked, since which 20 of the 23 come back depends on the server's
        // ordering.
        assertTrue(titlesBelow(path + "bolumler/", "Episode").containsAll(videoTitles(detail.getEpisodes())));
        assertEquals(sorted(titlesBelow(path + "oyuncular/", "Cast")),
                sorted(detail.getActors().stream().map(a -> a.getTitle()).collect(Collectors.toList())));
        assertEquals(sorted(titlesBelow(path + "haber/", "Article")),
                sorted(detail.getNews().stream().map(n -> n.getTitle()).collect(Collectors.toList())));
        // The newest episode heads the page.
        assertEquals("Quiet Harbour - Episode 23", detail.getHighlightedVideo().getTitle());

        // Paging the episodes in another order asks for Episode items again, not clips.
        List<Video> oldestFirst = await(viewModel.getEpisodes("Quiet Harbour", path, DataOrder.START_DATE_ASC));
        assertEquals(List.of("Quiet Harbour - Episode 1", "Quiet Harbour - Episode 2", "Quiet Harbour - Episode 3"),
                videoTitles(oldestFirst).subList(0, 3));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void epgDaysComeBackWithJavaUtilDates() throws Exception {
        AtomicReference<GetLiveBroadcastQuery.Data> live = new AtomicReference<>();
        // Here the success callback comes first and the error second, the reverse of the
        // repository calls in this class.
        GraphQLManager.INSTANCE.getGraphQLService().getTvGuide(
                response -> { live.set(response); return Unit.INSTANCE; },
                error -> { throw new AssertionError(error); });
        List<GetLiveBroadcastQuery.EPG> days = await(live::get).EPG();
        // One entry per day of the week; each Date must arrive as java.util.Date.
        assertEquals(7, days.size());
        for (GetLiveBroadcastQuery.EPG day : days) assertTrue(day.Date() instanceof Date);
        // Monday first, one day apart.
        java.util.Calendar first = java.util.Calendar.getInstance();
        // The Calendar uses the JVM's default time zone to read the weekday.
        first.setTime((Date) days.get(0).Date());
        assertEquals(java.util.Calendar.MONDAY, first.get(java.util.Calendar.DAY_OF_WEEK));

        // The TV guide screen's ViewModel turns them into seven days of programmes. Its loading
        // function and its LiveData's getter share the JVM name getTvGuideData(), which Java can
        // only tell apart by return type.
        TvGuideViewModel viewModel = new TvGuideViewModel(app);
        LiveData<TvGuideModel> tvGuideData = null;
        // The order of getMethods isn't defined, but either order works, because await reads the
        // LiveData only after both methods have run.
        for (Method method : TvGuideViewModel.class.getMethods()) {
            if (!method.getName().equals("getTvGuideData")) continue;
            if (method.getReturnType() == void.class) method.invoke(viewModel);
            else tvGuideData = (LiveData<TvGuideModel>) method.invoke(viewModel);
        }
        TvGuideModel guide = await(tvGuideData);
        assertEquals(7, guide.getEpgByDays().size());
        // The first day carries this short day name and at least one programme.
        assertEquals("Pzt", guide.getEpgByDays().get(0).getDayName());
        assertTrue(guide.getEpgByDays().get(0).getEpgContents().size() > 0);
    }

    @Test
    public void followThenFollowedListShowsTheNewFollow() throws Exception {
        String email = "sam@example.com";
        AtomicReference<HomeData> home = new AtomicReference<>();
        HomeRepository.Companion.newInstance(app).getHomePageData(
                error -> { throw new AssertionError(error); },
                homeData -> { home.set(homeData); return Unit.INSTANCE; });
        // The content is taken from the home data, so follow gets the same Content object the app
        // would pass.
        Content quietHarbour = await(home::get).getSeriesData().getSecond().stream()
                .filter(c -> "c-100".equals(c.getId())).findFirst().get();

        UserRepository users = UserRepository.Companion.newInstance(app);
        AtomicReference<List<Content>> before = new AtomicReference<>();
        users.getFollowedContentsFromApi(email, error -> { throw new AssertionError(error); },
                list -> { before.set(list); return Unit.INSTANCE; });
        // Requires the data file to list exactly one followed series for this address before the
        // follow.
        assertEquals(List.of("Northern Lights Street"), contentTitles(await(before::get)));

        AtomicReference<Boolean> followed = new AtomicReference<>();
        users.follow(new UserWithContentIdRequest(email, quietHarbour.getId()), quietHarbour, true,
                error -> { throw new AssertionError(error); },
                result -> { followed.set(result); return Unit.INSTANCE; });
        // The follow callback must report true, not just arrive.
        assertTrue(await(followed::get));

        AtomicReference<List<Content>> after = new AtomicReference<>();
        users.getFollowedContentsFromApi(email, error -> { throw new AssertionError(error); },
                list -> { after.set(list); return Unit.INSTANCE; });
        // The server keeps the follow, and the new series comes after the one already there.
        assertEquals(List.of("Northern Lights Street", "Quiet Harbour"), contentTitles(await(after::get)));
    }

    @Test
    public void loginWithAWrongPasswordFailsWithTheServersMessage() throws Exception {
        AtomicReference<String> error = new AtomicReference<>();
        UserRepository users = UserRepository.Companion.newInstance(app);
        users.login(new LoginRequest("deniz@example.com", "wrong", "captcha", "0", null, "android"),
                message -> { error.set(message); return Unit.INSTANCE; },
                user -> { throw new AssertionError("signed in"); });
        // The error text is the server's message, passed through unchanged.
        assertEquals("The e-mail address or password is wrong.", await(error::get));
        // A failed login leaves no signed-in user stored.
        assertNull(users.getLoggedInUser());
    }

    @Test
    public void expiredTokenOnEditProfileIsRefreshedOnceAndTheRetrySucceeds() throws Exception {
        // Signed in with the data file's expired token pair.
        User user = new User("u-1001", "Deniz Example", "deniz@example.com", "at-deniz-expired", "rt-deniz-1",
                true, null);
        // Stored before the ViewModel is built, so the ViewModel starts with this signed-in user.
        SharedPreferencesManager.Companion.newInstance(app).putLoggedInUser(user);

        SettingsViewModel viewModel = new SettingsViewModel(app);
        EditProfileRequest request = new EditProfileRequest("Deniz", "Renamed", "deniz@example.com", null, null, null,
                true, user.getProviderToken());
        // editProfile returns a LiveData whose value must end up true.
        assertTrue(await(viewModel.editProfile(true, request, user)));

        List<BackendServer.RecordedRequest> edits = backend.requests().stream()
                .filter(r -> r.path().endsWith("account/editprofile")).collect(Collectors.toList());
        long refreshes = backend.requests().stream().filter(r -> r.path().endsWith("account/refresh-token")).count();
        // Two edits, the first rejected for the expired token and the retry, with exactly one
        // refresh between them.
        assertEquals(2, edits.size());
        assertEquals(1, refreshes);
        // The retry carries the refreshed token, which the app stored on the user.
        String refreshed = viewModel.getLoggedInUser().getProviderToken();
        assertNotNull(refreshed);
        assertTrue(!"at-deniz-expired".equals(refreshed));
        // The retry's body carries the new token, so the refresh result was used and not the old
        // token.
        assertTrue(edits.get(1).body().contains(refreshed));
        // The stored user's full name is now the request's first and last name joined by a space.
        assertEquals("Deniz Renamed", viewModel.getLoggedInUser().getFullName());
    }
}
