/*
 * The app's start command: a stand-in for a device. It starts the stand-in backend on loopback,
 * launches MainActivity under Robolectric as the launcher icon would, runs the user's steps and
 * after each one prints the visible texts and writes a screenshot to target/screens/.
 * After the texts it prints each Toast and Snackbar the app showed in the step (even if gone by
 * then) and each activity it started outside itself (action, data, shared text), as a device
 * would show the message, the chooser or the browser.
 *
 * Steps (system property "steps", separated by ";"):
 *   tap:NAME      taps the view with id NAME, else the view showing the text NAME
 *   tap:ID#N      taps the Nth (from 0) shown view with id ID (e.g. a list's rows)
 *   type:ID=TEXT  types TEXT into the field with id ID
 *   enter:ID      presses the keyboard's action key (its imeOptions) in the field with id ID
 *   back          presses back
 *   wait[:S]      lets the app and the backend run for S seconds of app time (default 3)
 *   scroll:ID     scrolls the list with id ID down by two thirds of its height
 *   push:JSON     a push with this custom JSON (an object) arrives through the app's messaging
 *                 service and the user opens it
 * A web view's page shows as "[page] TEXT"; when the app restarts its task (logout), the new
 * MainActivity takes over as on a device.
 * With the property "signin" (an e-mail of the data file's users) that user is signed in through
 * the stand-in's login before the app starts, as the login screen does.
 * The data file is stubs/data/backend.json unless the property "selsano.stubs.data" names another.
 * At the end it prints what the analytics stand-ins received (DMP collector, Tag Manager data layer,
 * segmentation and session-recording events, the live ad server's beacons).
 */
package selsano.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.cyvazo.android.core.api.Smartlook;
import com.google.android.gms.tagmanager.TagManager;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.obsalio.Obsalio;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import selsano.stubs.BackendServer;
import selsano.view.data.model.request.user.LoginRequest;
import selsano.view.data.repository.UserRepository;
import selsano.view.ui.MainActivity;
import selsano.view.util.notification.FirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {
    private Activity activity;
    private int shot;
    /** The step's toasts, snackbars and activities started outside the app, printed after its texts. */
    private final List<String> messages = new ArrayList<>();
    private final Set<View> snackbarsSeen = new HashSet<>();
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        BackendServer backend = new BackendServer();
        backend.setClock(AppTestSupport.appClock());
        backend.start(0);
        System.setProperty("selsano.backend", backend.getUrl());
        try {
            String email = System.getProperty("signin");
            if (email != null && !email.isEmpty()) signIn(backend, email);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
            activity = controller.get();
            // The splash shows its animation and checks for about ten seconds.
            runFor(12);
            show("start");
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                perform(step);
                controller = followStarts(controller);
                show(step);
            }
            showAnalytics(backend);
        } finally {
            backend.stop();
        }
    }

    private void perform(String step) throws Exception {
        if (step.startsWith("tap:")) {
            View view = find(step.substring(4));
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view == null) throw new IllegalArgumentException("Nothing to tap: " + step);
            // A touch focuses a field (or other view focusable in touch mode) before it clicks.
            if (view.isFocusableInTouchMode()) view.requestFocus();
            view.performClick();
            runFor(3);
        } else if (step.startsWith("type:")) {
            String[] idAndText = step.substring(5).split("=", 2);
            ((EditText) find(idAndText[0])).setText(idAndText.length > 1 ? idAndText[1] : "");
            runFor(1);
        } else if (step.startsWith("enter:")) {
            TextView field = (TextView) find(step.substring(6));
            field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            runFor(3);
        } else if (step.startsWith("scroll:")) {
            View view = find(step.substring(7));
            if (view == null) throw new IllegalArgumentException("Nothing to scroll: " + step);
            // A text names the list it stands in.
            while (!view.canScrollVertically(1) && view.getParent() instanceof View) view = (View) view.getParent();
            view.scrollBy(0, view.getHeight() * 2 / 3);
            runFor(2);
        } else if (step.startsWith("push:")) {
            FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
            service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("customJson", step.substring(5)).build());
            Obsalio.openLastPush();
            runFor(5);
        } else if (step.equals("back")) {
            activity.onBackPressed();
            runFor(3);
        } else if (step.startsWith("wait")) {
            runFor(step.contains(":") ? Double.parseDouble(step.substring(5)) : 3);
        } else {
            throw new IllegalArgumentException("Unknown step: " + step);
        }
    }

    /** Prints the DMP collector's stored records and the Tag Manager, segmentation and recording events. */
    private void showAnalytics(BackendServer backend) {
        System.out.println("== analytics");
        for (JsonElement record : backend.data().object("dmp").getAsJsonArray("records")) {
            System.out.println("dmp " + record.getAsJsonObject().get("recordName").getAsString() + " "
                    + record.getAsJsonObject().get("data"));
        }
        TagManager.getInstance(activity).getDataLayer().getPushed().forEach(p -> System.out.println("tagmanager " + p));
        Obsalio.getSentEvents().forEach(e -> System.out.println("obsalio " + e));
        Smartlook.getInstance().getTrackedEvents().forEach(e -> System.out.println("smartlook " + e));
        for (JsonElement beacon : backend.data().object("fenbenix").getAsJsonArray("beacons")) {
            System.out.println("ad beacon " + beacon);
        }
    }

    /**
     * Notes each activity the app started outside itself in the step (a chooser as the intent it offers);
     * when the app restarted its task (MainActivity started anew, as logout does), the new activity takes over.
     */
    private ActivityController<MainActivity> followStarts(ActivityController<MainActivity> controller) throws Exception {
        List<Intent> started = new ArrayList<>();
        // Robolectric hands the started activities back latest first.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) started.add(0, next);
        Intent restart = null;
        for (Intent next : started) {
            ComponentName component = next.getComponent();
            if (component != null && MainActivity.class.getName().equals(component.getClassName())) restart = next;
            if (component != null && component.getPackageName().equals(activity.getPackageName())) continue;
            if (Intent.ACTION_CHOOSER.equals(next.getAction())) next = next.getParcelableExtra(Intent.EXTRA_INTENT);
            String action = String.valueOf(next.getAction()).replace("android.intent.action.", "ACTION_");
            messages.add("started: " + action + (next.getDataString() != null ? " data=" + next.getDataString() : "")
                    + (next.getStringExtra(Intent.EXTRA_TEXT) != null ? " text=" + next.getStringExtra(Intent.EXTRA_TEXT) : ""));
        }
        if (restart == null) return controller;
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class, restart).setup().visible();
        activity = controller.get();
        runFor(12);
        return controller;
    }

    /** Signs the data file's user in with its password through the app's login call. */
    private void signIn(BackendServer backend, String email) throws Exception {
        String password = backend.data().user(email).get("password").getAsString();
        AtomicReference<String> result = new AtomicReference<>();
        UserRepository.Companion.newInstance(RuntimeEnvironment.getApplication()).login(
                new LoginRequest(email, password, "launcher", "0", null, "android"),
                error -> { result.set("sign-in failed: " + error); return Unit.INSTANCE; },
                user -> { result.set("signed in: " + user.getEmail()); return Unit.INSTANCE; });
        for (int waited = 0; result.get() == null && waited < 40; waited++) runFor(0.25);
        System.out.println("== signin:" + email);
        System.out.println(result.get() != null ? result.get() : "sign-in timed out");
    }

    /** Runs the main looper in steps of app time while the backend answers in real time. */
    private void runFor(double seconds) throws InterruptedException {
        for (int passed = 0; passed < seconds * 1000; passed += 250) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            watchMessages();
        }
    }

    /** Notes the toasts shown and the snackbars on screen since the last look, before a snackbar goes again. */
    private void watchMessages() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            messages.add("toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
        }
        if (activity != null) for (View root : roots()) watchSnackbars(root);
    }

    private void watchSnackbars(View view) {
        if (view instanceof SnackbarContentLayout && snackbarsSeen.add(view)) {
            messages.add("snackbar: " + ((SnackbarContentLayout) view).getMessageView().getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) watchSnackbars(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The showing dialog's window first, then the activity's. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private View find(String name) {
        if (name.contains("#")) {
            List<View> found = new ArrayList<>();
            int id = activity.getResources().getIdentifier(name.substring(0, name.indexOf('#')), "id", activity.getPackageName());
            for (View root : roots()) collectIds(root, id, found);
            int n = Integer.parseInt(name.substring(name.indexOf('#') + 1));
            return n < found.size() ? found.get(n) : null;
        }
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        for (View root : roots()) {
            View view = id != 0 ? root.findViewById(id) : null;
            if (view == null) view = findText(root, name);
            if (view != null) return view;
        }
        return null;
    }

    private void collectIds(View view, int id, List<View> found) {
        if (!view.isShown()) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectIds(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    private View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof WebView) {
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            if (page != null) texts.add("[page] " + org.jsoup.Jsoup.parse(page.data).body().text());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private void show(String step) throws Exception {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) collectTexts(root, texts);
        System.out.println("== " + step);
        System.out.println(String.join(" | ", texts));
        for (String message : messages) System.out.println("   " + message);
        messages.clear();

        // The activity's window, with a showing dialog dimmed over it in the middle.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        View top = roots().get(0);
        if (top != screen) {
            canvas.drawColor(0x99000000);
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }
}
