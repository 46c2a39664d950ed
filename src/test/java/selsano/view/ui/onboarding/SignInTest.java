/*
 * Walks through login, sign-up and forgotten password from app launch. openLoginFromHome starts a
 * fresh BackendServer and MainActivity as a guest, waits until home's list has a series rail, and
 * taps that rail's first follow button, which must land on login. Tests then type into fields, tap
 * buttons and wait with runUntil, which polls in 0.25 s steps. Results are read from the
 * navigation destination, the texts visible in the window, the stored preferences, and the
 * requests and data the backend recorded. stop destroys the activity, stops the backend and clears
 * the selsano.backend property.
 */
package selsano.view.ui.onboarding;

import static selsano.view.AppTestSupport.runFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.jsoup.Jsoup;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import selsano.stubs.BackendServer;
import selsano.view.AppTestSupport;
import selsano.view.R;
import selsano.view.data.local.SharedPreferencesManager;
import selsano.view.data.model.internal.common.GenericRvModel;
import selsano.view.data.model.internal.user.User;
import selsano.view.ui.MainActivity;
import selsano.view.ui.common.adapter.GenericRvAdapter;

/**
 * Login, sign-up and forgotten password from the app's start: a guest's follow tap on home opens
 * login, against the stand-in backend (a fresh copy of its data file per test).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Set by openLoginFromHome and null until then, which is why stop checks each one before use.
     */
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    /** Starts the stand-in and the app as a guest, and opens login by following a series on home. */
    private void openLoginFromHome() throws Exception {
        AppTestSupport.forgetViewModelFactory();
        backend = AppTestSupport.startBackend(data -> { });
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // The && chain checks in order, so getAdapter and seriesRow run only once the list and its
        // adapter exist; seriesRow casts the adapter and needs it non-null.
        runUntil(() -> rvHome() != null && rvHome().getAdapter() != null && seriesRow() >= 0, 30);

        int position = seriesRow();
        // Scrolls the row into view first, since findViewHolderForAdapterPosition returns null for
        // rows that are not laid out.
        rvHome().scrollToPosition(position);
        runFor(1);
        // The series row's itemView is itself a RecyclerView; its item at position 0 holds the
        // follow button that is tapped.
        RecyclerView rail = (RecyclerView) rvHome().findViewHolderForAdapterPosition(position).itemView;
        rail.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgBtnFollow).performClick();
        runFor(1);
        // Fails here if the guest's follow tap did not open login, before any test-specific step.
        assertEquals(R.id.loginFragment, destination());
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        System.clearProperty("selsano.backend");
    }

    /**
     * Runs the app until the condition holds, at most maxSeconds of app time, and on a loaded machine
     * for as long as a minute of real time, since the stand-in answers in real time.
     */
    private void runUntil(BooleanSupplier condition, int maxSeconds) throws InterruptedException {
        // The minute of real time is measured from the call, not from any app clock.
        long deadline = System.nanoTime() + TimeUnit.MINUTES.toNanos(1);
        // The loop stops as soon as the condition holds; otherwise the || keeps it going until
        // both the maxSeconds × 4 steps and the minute are used up. For example, with maxSeconds
        // 10 and 40 steps that finish in 5 s of real time, it keeps polling until the minute has
        // passed. It never fails by itself: the caller's assertions catch a condition that never
        // held.
        for (int i = 0; (i < maxSeconds * 4 || System.nanoTime() < deadline) && !condition.getAsBoolean(); i++) runFor(0.25);
    }

    private RecyclerView rvHome() {
        return controller.get().findViewById(R.id.rvHome);
    }

    private int seriesRow() {
        List<GenericRvModel<?>> items = ((GenericRvAdapter) rvHome().getAdapter()).getItemList();
        // Returns the first row holding a series rail, or -1 when home has none yet; -1 keeps
        // openLoginFromHome's runUntil waiting.
        for (int i = 0; i < items.size(); i++) if (items.get(i).getItemType() == GenericRvModel.ITEM_TYPE_SERIES_CONTENTS_RV) return i;
        return -1;
    }

    private NavController navController() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView);
        return host.getNavController();
    }

    private int destination() {
        return navController().getCurrentDestination().getId();
    }

    private Fragment currentFragment() {
        // The primary navigation fragment of the NavHostFragment's child manager is the screen
        // shown; the Facebook test reads a private field from it.
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void type(int id, String text) {
        ((EditText) controller.get().findViewById(id)).setText(text);
    }

    private void tap(int id) throws InterruptedException {
        controller.get().findViewById(id).performClick();
        // Half a second lets click handlers and validation messages run before the caller asserts.
        runFor(0.5);
    }

    /** The texts shown in the activity's window (the messages' snackbars included). */
    private List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        collectTexts(controller.get().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with all its children, so texts inside
        // hidden containers are not reported.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText extends TextView, so typed field contents are collected too.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private SharedPreferencesManager preferences() {
        return SharedPreferencesManager.Companion.newInstance((Application) RuntimeEnvironment.getApplication());
    }

    private boolean backendGot(String path) {
        // Matches by path suffix across every request the backend recorded since it started.
        return backend.requests().stream().anyMatch(r -> r.path().endsWith(path));
    }

    /** Logs in on the open login screen and lets the app take the answer (a message shows ~3 s). */
    private void logIn(String email, String password) throws InterruptedException {
        // Counts the login requests before typing, so the wait below ends on this attempt and not
        // an earlier one.
        long logins = backend.requests().stream().filter(r -> r.path().endsWith("/account/login")).count();
        type(R.id.etEmail, email);
        type(R.id.etPassword, password);
        tap(R.id.btnLogin);
        runUntil(() -> backend.requests().stream().filter(r -> r.path().endsWith("/account/login")).count() > logins, 10);
        // After the request arrives, 1.5 s more lets the app take the answer and show its result.
        runFor(1.5);
    }

    @Test
    public void loginStoresTheUserSyncsFollowsAndSavesAndReturnsHome() throws Exception {
        openLoginFromHome();
        // The backend record supplies the password, so the test does not repeat it.
        JsonObject user = backend.data().user("deniz@example.com");

        logIn("deniz@example.com", user.get("password").getAsString());
        runUntil(() -> destination() == R.id.homeFragment, 10);

        assertEquals(R.id.homeFragment, destination());
        User stored = preferences().getLoggedInUser();
        assertEquals("deniz@example.com", stored.getEmail());
        // Only the token's prefix is checked, not its full value.
        assertTrue(stored.getProviderToken().startsWith("at-"));
        // Builds the JSON array text from the stored ids: ids c-100 and c-200 give
        // ["c-100","c-200"], the compact form Gson prints. Both order and quoting must match the
        // backend's array exactly.
        assertEquals(user.getAsJsonArray("followed").toString(), preferences().getFollowedContents().stream()
                .map(c -> "\"" + c.getId() + "\"").collect(Collectors.joining(",", "[", "]")));
        assertEquals(user.getAsJsonArray("saved").toString(), preferences().getSavedVideos().stream()
                .map(v -> "\"" + v.getId() + "\"").collect(Collectors.joining(",", "[", "]")));
    }

    @Test
    public void malformedEmailOrEmptyPasswordNeverReachTheServer() throws Exception {
        openLoginFromHome();

        // The address has no dot after the @, so the app must reject it as malformed.
        type(R.id.etEmail, "deniz@example");
        type(R.id.etPassword, "Password1!");
        tap(R.id.btnLogin);
        assertTrue(shownTexts().contains(string(R.string.error_valid_email)));

        type(R.id.etEmail, "deniz@example.com");
        // A password of only spaces must count as empty.
        type(R.id.etPassword, "  ");
        tap(R.id.btnLogin);
        assertTrue(shownTexts().contains(string(R.string.error_empty_password)));

        // Two seconds more gives any request that did go out time to reach the backend before the
        // check below.
        runFor(2);
        assertFalse(backendGot("/account/login"));
        assertEquals(R.id.loginFragment, destination());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        openLoginFromHome();

        logIn("deniz@example.com", "wrong");

        assertEquals(R.id.loginFragment, destination());
        // The message is the backend's exact text, shown as it came.
        assertTrue(shownTexts().contains("The e-mail address or password is wrong."));
        assertNull(preferences().getLoggedInUser());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void facebookTokenKnownToTheBackendSignsThatUserIn() throws Exception {
        openLoginFromHome();
        // The Facebook service is not here: its answer, an access token, is handed to the callback
        // the screen registered with the SDK's login button.
        Field field = currentFragment().getClass().getDeclaredField("facebookCallback");
        field.setAccessible(true);
        FacebookCallback<LoginResult> callback = (FacebookCallback<LoginResult>) field.get(currentFragment());
        // The app id is taken from resources, so it matches the SDK setup; the backend must map
        // this token string to the user checked below.
        AccessToken token = new AccessToken("fb-deniz", string(R.string.facebook_app_id), "fb-user-1",
                Collections.singleton("email"), null, null, null, null, null, null);

        // The result grants the email permission and declines none.
        callback.onSuccess(new LoginResult(token, Collections.singleton("email"), Collections.emptySet()));
        // Waits for any move away from login, then asserts home, so landing on another screen
        // fails clearly.
        runUntil(() -> destination() != R.id.loginFragment, 15);

        assertEquals(R.id.homeFragment, destination());
        assertEquals("deniz@example.com", preferences().getLoggedInUser().getEmail());
    }

    @Test
    public void signUpThenLoginAsTheNewUserAndGiveTheConsent() throws Exception {
        openLoginFromHome();
        tap(R.id.tvSignUp);
        assertEquals(R.id.signUpFragment, destination());

        type(R.id.etEmail, "ada@example.com");
        type(R.id.etPassword, "Secret9!");
        // The second password differs by one character, so the first tap must stop with the
        // mismatch message.
        type(R.id.etPassword2, "Secret8!");
        type(R.id.etName, "Ada");
        type(R.id.etSurname, "Yılmaz");
        // Ticks the legal statement box, so the mismatch is what stops sign-up.
        tap(R.id.checkBoxLegalStatement);
        tap(R.id.btnSignUp);
        assertTrue(shownTexts().contains(string(R.string.error_passwords_not_match)));

        type(R.id.etPassword2, "Secret9!");
        tap(R.id.btnSignUp);
        // A successful sign-up goes back to login, where the success message is shown.
        runUntil(() -> destination() == R.id.loginFragment, 15);
        assertTrue(shownTexts().contains(string(R.string.signup_success_message)));
        // The name typed on screen must be what the backend stored for the new user.
        assertEquals("Ada", backend.data().user("ada@example.com").get("name").getAsString());

        // A new member still owes the marketing consent: login asks for it and saves it.
        logIn("ada@example.com", "Secret9!");
        // Polls until the latest dialog has a save button, which marks it as the consent dialog.
        runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnSave) != null, 10);
        Dialog etk = ShadowDialog.getLatestDialog();
        // Ticks the campaign box before saving, so the backend must store the permission as true.
        etk.findViewById(R.id.checkBoxCampaignAlert).performClick();
        etk.findViewById(R.id.btnSave).performClick();
        runUntil(() -> destination() == R.id.homeFragment, 15);

        assertEquals(R.id.homeFragment, destination());
        assertEquals("ada@example.com", preferences().getLoggedInUser().getEmail());
        assertTrue(backend.data().user("ada@example.com").get("contactPermission").getAsBoolean());
    }

    /** The text of the contract dialog's page, once it shows (null: no dialog). */
    private String contractDialogText() {
        // The contract dialog is found by its tag in the NavHostFragment's child manager.
        Fragment dialog = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)
                .getChildFragmentManager().findFragmentByTag("WebViewDialogFragment");
        // Returns null while the dialog is absent, before its view exists, or when nothing has
        // been loaded, so runUntil can poll this method.
        if (dialog == null || dialog.getView() == null) return null;
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) dialog.getView().findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        // Reduced to text with Jsoup, the same way the expected contract text is below, so markup
        // differences do not matter.
        return page == null ? null : Jsoup.parse(page.data).body().text();
    }

    @Test
    public void membershipNoticeLinksEachOfItsTextsAndAContractStaysShownAfterARecreation() throws Exception {
        openLoginFromHome();
        tap(R.id.tvSignUp);

        Spanned notice = (Spanned) ((TextView) controller.get().findViewById(R.id.tvMembershipAggrement)).getText();
        ClickableSpan[] links = notice.getSpans(0, notice.length(), ClickableSpan.class);
        // Sorts the spans by where they start, so the list below follows the order they appear in
        // the notice.
        Arrays.sort(links, Comparator.comparingInt(notice::getSpanStart));
        List<String> linked = new ArrayList<>();
        // Collects the exact text each span covers.
        for (ClickableSpan link : links) linked.add(notice.subSequence(notice.getSpanStart(link), notice.getSpanEnd(link)).toString());
        assertEquals(List.of(string(R.string.signup_member_lighting_label), string(R.string.signup_etk_terms_label),
                string(R.string.signup_express_consent_label)), linked);

        // links[1] is the second link by position; it must open that contract.
        links[1].onClick(controller.get().findViewById(R.id.tvMembershipAggrement));
        runUntil(() -> contractDialogText() != null, 10);
        // The expected text comes from the contract HTML in the backend data.
        String etk = Jsoup.parse(backend.data().object("contracts").get("etk-text").getAsString()).text();
        assertEquals(etk, contractDialogText());

        // After the activity is recreated, the dialog must come back showing the same contract
        // text.
        controller.recreate();
        runFor(1);
        assertEquals(etk, contractDialogText());
    }

    @Test
    public void forgotPasswordForAnUnknownEmailShowsAnErrorAndStays() throws Exception {
        openLoginFromHome();
        tap(R.id.tvForgotPassword);
        assertEquals(R.id.forgotPasswordFragment, destination());

        type(R.id.etEmail, "nobody@example.com");
        tap(R.id.btnSend);
        // Waits for the request to reach the backend, then two more seconds for the app to handle
        // the answer.
        runUntil(() -> backendGot("/account/forgotpassword"), 10);
        runFor(2);

        assertEquals(R.id.forgotPasswordFragment, destination());
        assertTrue(shownTexts().contains(string(R.string.unexpected_error_msg)));
        // Checks that the success message is absent as well, so a screen showing both messages
        // fails.
        assertFalse(shownTexts().contains(string(R.string.forgotpassword_success_message)));
    }
}
