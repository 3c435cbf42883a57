/*
 * Runs the whole start-up flow once, printing as it goes. Screens are reached through open, which
 * drains the intents the app started and builds the matching activity from the app's own intent.
 * show and collect walk a window's view tree depth-first for visible texts and hints. popup and
 * findText look for an exact label in the latest dialog, and find returns the first shown view of
 * a class. After each step, idle advances the main looper so that posted work runs.
 */
package com.bridavo.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bridavo.doctor.ui.login.LoginActivity;
import com.bridavo.doctor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.Server;

/**
 * The program's start on this host (README): starts the server stand-in, runs the app under
 * Robolectric from its launcher (SplashActivity, through App) to the login screen, logs a doctor in
 * with a password, and reaches the main screen; prints what each screen shows and saves the login and main
 * screens as target/screens/login.png and main.png. The captcha page's script cannot run here: the runner does
 * that part (the ticket captcha.html hands the app's jsBridge) and no more. Left out of the test
 * run; started with mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "start123";

    @Test
    public void start() throws Exception {
        Server server = TestServer.get();
        // A fresh default EventBus, so an event stranded by an earlier test's looper cannot block
        // main-thread delivery here.
        TestServer.freshEventBus();
        App app = (App) RuntimeEnvironment.getApplication();
        System.out.println("Server stand-in at " + server.baseUrl());
        System.out.println("Started " + app.getClass().getName() + " \"" + app.getString(R.string.app_name) + "\"");

        // The launcher intent comes from the manifest's launcher entry, so the class started here
        // follows the manifest rather than a fixed activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launcher: " + launcher.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup() takes the splash through create, start and resume; with no saved session, it
        // then starts LoginActivity, which open picks up.
        Activity splash = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        LoginActivity login = open(LoginActivity.class);
        System.out.println(splash.getClass().getSimpleName() + " (no saved session) opened " + login.getClass().getSimpleName());
        show(login);
        System.out.println("Screenshot of the login screen: " + screenshot(login, "login").getPath());

        // The tap happens only if a dialog is showing with a view whose text is exactly 同意.
        View agree = popup("同意");
        if (agree != null) {
            System.out.println("Tapping 同意 on the privacy dialog");
            agree.performClick();
            // 600 ms of looper time lets the dialog's dismissal and any work it posted run before
            // the form is filled.
            idle(600);
        }
        ((EditText) login.findViewById(R.id.et_mobile)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        System.out.println("Typed " + PHONE + " and a password, ticked the agreement, tapping 登录");
        // Lets the work posted by the text and checkbox changes run before the click.
        idle(600);
        login.findViewById(R.id.btn_login).performClick();

        // Tapping 登录 shows the captcha in a WebView; find returns the first shown WebView in the
        // window, or null.
        WebView page = find(login.getWindow().getDecorView(), WebView.class);
        if (page == null) throw new AssertionError("no captcha page shown");
        System.out.println("Captcha page shown: " + shadowOf(page).getLastLoadedUrl());
        // The user's part on captcha.html, which its script would hand the app on "验证".
        Object bridge = shadowOf(page).getJavascriptInterface("jsBridge");
        String ticket = "{\"appid\":\"standin\",\"ret\":0,\"ticket\":\"tr-start\",\"randstr\":\"@start\"}";
        System.out.println("Captcha answered (runner): jsBridge.getData(" + ticket + ")");
        ((LoginActivity) bridge).getData(ticket);

        // open waits until MainActivity is among the started intents, so reaching it also confirms
        // that the login went through.
        MainActivity main = open(MainActivity.class);
        // Thirty rounds of 100 ms looper time, with short real sleeps between them, let answers
        // arriving on other threads post back before the screen is printed.
        for (int i = 0; i < 30; i++) {
            idle(100);
            Thread.sleep(30);
        }
        show(main);
        File shot = screenshot(main, "main");
        System.out.println("Screenshot of the main screen: " + shot.getPath());
    }

    /**
     * Advances the paused main looper's clock by this much and runs everything that falls due;
     * without it, posted and delayed work would not run.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Waits for the app to start the screen, then runs it. */
    private static <T extends Activity> T open(Class<T> cls) throws InterruptedException {
        // A one-element array lets the lambda hand the matching intent out, because a lambda
        // cannot assign a local variable.
        Intent[] found = new Intent[1];
        TestServer.waitFor(() -> {
            Intent i;
            // Each getNextStartedActivity call consumes an intent, so intents for other screens
            // are printed and dropped; an empty queue returns false, and waitFor polls again.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
                System.out.println("(also started: " + i.getComponent() + ")");
            }
            return false;
        });
        // The activity is built from the app's own intent, so it sees the extras the app put
        // there.
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Prints the screen's visible texts and hints, and those of a popup over it. */
    private static void show(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName() + " shows:");
        List<String> texts = new ArrayList<>();
        collect(a.getWindow().getDecorView(), texts);
        System.out.println("   " + String.join(" | ", texts));
        // Only the most recent dialog is read, and only while it is still showing.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            List<String> popup = new ArrayList<>();
            collect(d.getWindow().getDecorView(), popup);
            // Newlines are replaced so that the popup's texts stay on one output line.
            System.out.println("   over it: " + String.join(" | ", popup).replace("\n", " "));
        }
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            // A TextView with text adds that text, an empty one adds its hint in brackets, and one
            // with neither adds nothing; EditText and Button are TextViews, so field contents and
            // button labels are listed too.
            if (t.getText().length() > 0) out.add(t.getText().toString());
            else if (t.getHint() != null) out.add("[" + t.getHint() + "]");
        }
        // Children are visited depth-first in child order, which is the order in which the texts
        // are joined.
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static View popup(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog is showing or when it has no view with exactly this text.
        return d != null && d.isShowing() ? findText(d.getWindow().getDecorView(), text) : null;
    }

    private static View findText(View view, String text) {
        // contentEquals compares the whole text, so a longer label that contains the wanted text
        // does not match; unlike collect, hidden views can match here.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> cls) {
        // isShown needs the view and all of its ancestors to be visible, so a WebView in a hidden
        // branch is passed over; the first match found depth-first is returned.
        if (cls.isInstance(view) && view.isShown()) return cls.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static File screenshot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView().getRootView();
        // Both sides are floored at 1 because createBitmap throws on a zero size, which a root
        // that has not been laid out would have.
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // The drawing holds real pixels because the class runs in the NATIVE graphics mode.
        root.draw(new Canvas(b));
        File dir = new File("target/screens");
        // The result is ignored, since the directory may already exist from an earlier run.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
