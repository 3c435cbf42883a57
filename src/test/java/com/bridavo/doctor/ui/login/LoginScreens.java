package com.bridavo.doctor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.Server;

/** What the start and account tests do on the screens: taps, texts, the next screen, the captcha. */
final class LoginScreens {

    private LoginScreens() {
    }

    /** The app opened from its launcher with nobody logged in: the splash screen hands over to login. */
    static LoginActivity loginScreen() throws InterruptedException {
        TestServer.freshEventBus();
        TestServer.get();
        Robolectric.buildActivity(SplashActivity.class).setup();
        return open(LoginActivity.class);
    }

    /** Lets time pass on the app's clock, as between two taps of a finger (taps are debounced). */
    static void pause() {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    static void click(Activity a, int id) {
        pause();
        a.findViewById(id).performClick();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types the phone and password, ticks the agreement and taps 登录. */
    static void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.et_mobile, phone);
        type(login, R.id.et_password, password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.btn_login);
    }

    /** The captcha page shown over the activity, or null. */
    static WebView captcha(Activity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            WebView w = find(d.getWindow().getDecorView(), WebView.class);
            if (w != null) return w;
        }
        return find(a.getWindow().getDecorView(), WebView.class);
    }

    /**
     * The user's part on the captcha page, which this host cannot run: the page's script hands the
     * app's bridge what captcha.html hands it on "验证" (ret 0, a ticket, a randstr), or on "关闭".
     */
    static void answerCaptcha(Activity a, boolean verified) throws InterruptedException {
        TestServer.waitFor(() -> captcha(a) != null);
        WebView page = captcha(a);
        assertEquals("file:///android_asset/captcha.html", shadowOf(page).getLastLoadedUrl());
        LoginActivity bridge = (LoginActivity) shadowOf(page).getJavascriptInterface("jsBridge");
        bridge.getData(verified
                ? "{\"appid\":\"standin\",\"ret\":0,\"ticket\":\"tr-test\",\"randstr\":\"@abc\",\"verifyDuration\":900}"
                : "{\"appid\":\"standin\",\"ret\":2,\"ticket\":\"\",\"randstr\":\"\"}");
    }

    /** Waits for the app to start the screen, and returns what it was started with. */
    static Intent next(Class<? extends Activity> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        TestServer.waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Opens the screen the app started next. */
    static <T extends Activity> T open(Class<T> cls) throws InterruptedException {
        return Robolectric.buildActivity(cls, next(cls)).setup().get();
    }

    /** The texts shown under a view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, 4000);
        }
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    static View findText(View view, String text) {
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

    /** The view showing the text in the popup or dialog over the activity (waiting for it). */
    static View shown(Activity a, String text) throws InterruptedException {
        View[] v = new View[1];
        TestServer.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            v[0] = d == null || !d.isShowing() ? null : findText(d.getWindow().getDecorView(), text);
            if (v[0] == null) v[0] = findText(a.getWindow().getDecorView(), text);
            return v[0] != null;
        });
        return v[0];
    }

    /** Whether a popup or dialog showing the text is over the activity now. */
    static boolean popupShows(Activity a, String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) return true;
        View v = findText(a.getWindow().getDecorView(), text);
        return v != null && v.isShown();
    }

    private static <T extends View> T find(View view, Class<T> cls) {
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

    /** Taps the link in the text that reads so, as a finger on it would. */
    static void tapLink(TextView view, String linkText) {
        Spanned s = (Spanned) view.getText();
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            if (linkText.contentEquals(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)))) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link " + linkText);
    }

    /** Taps the row showing the text, on the innermost view that takes the tap. */
    static void clickRow(RecyclerView list, String text) {
        texts(list);
        View shown = findText(list, text);
        if (shown == null) throw new AssertionError("no row " + text);
        pause();
        for (View v = shown; v != list; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("row " + text + " takes no tap");
    }

    /** The text of the latest toast (utilcodex's ToastUtils puts it in its own view), or null. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return String.join("", texts(t.getView()));
    }

    /** What the app sent in the last request to a path ending so, or null. */
    static Map<String, Object> sent(Server server, String pathEnd) {
        Map<String, Object> last = null;
        for (Map<String, Object> r : server.requests()) {
            if (String.valueOf(r.get("path")).endsWith(pathEnd)) {
                @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) r.get("params");
                last = p;
            }
        }
        return last;
    }

    static String smsCode(Server server, String phone) {
        for (Map<String, Object> s : server.list("sms")) if (phone.equals(s.get("phone"))) return (String) s.get("code");
        return null;
    }

    /** The password as the app sends it: its MD5 digest in upper-case hex. */
    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        return String.format("%032X", new BigInteger(1, d));
    }
}
