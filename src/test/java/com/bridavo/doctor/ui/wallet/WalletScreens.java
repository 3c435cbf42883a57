package com.bridavo.doctor.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Server;

/** What the wallet tests do on the screens: taps, texts, the next screen, the pay keyboard. */
final class WalletScreens {

    private WalletScreens() {
    }

    /** Lets time pass on the app's clock, as between two taps of a finger (taps are debounced). */
    static void pause() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** The texts shown under a view (a list row, a screen), in order. */
    static List<String> rowTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) view;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 4000));
        }
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The screen the activity (or, through ActivityUtils, the application) started last. */
    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", i);
        return i;
    }

    /** Opens the screen the activity started, after checking it is the one expected. */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent i = next(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Taps the digits on the pay keyboard (keys 1-9, then blank, 0, delete). */
    static void keyIn(Activity a, String digits) {
        RecyclerView keys = a.findViewById(R.id.payPassKeyBoardView).findViewById(R.id.rv_pass_keyboard);
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            View key = keys.findViewHolderForAdapterPosition(position).itemView;
            key.performClick();
        }
    }

    /** The password as the app sends it: its MD5 digest in upper-case hex. */
    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        return String.format("%032X", new BigInteger(1, d));
    }

    static Map<String, Object> doctor(Server server, String phone) {
        for (Map<String, Object> d : server.list("doctor")) if (phone.equals(d.get("phone"))) return d;
        throw new AssertionError("no doctor " + phone);
    }

    /** How many requests to a path ending so have reached the server. */
    static long sent(Server server, String pathEnd) {
        return server.requests().stream().filter(r -> String.valueOf(r.get("path")).endsWith(pathEnd)).count();
    }

    static String smsCode(Server server, String phone) {
        for (Map<String, Object> s : server.list("sms")) if (phone.equals(s.get("phone"))) return (String) s.get("code");
        return null;
    }

    /** Taps the row showing the text, as a finger would: on the innermost view that takes the tap. */
    static void clickRow(RecyclerView list, String text) {
        rowTexts(list);
        View shown = find(list, text);
        if (shown == null) throw new AssertionError("no row " + text);
        for (View v = shown; v != list; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("row " + text + " takes no tap");
    }

    static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view showing the text in the popup last shown, or else on the activity's window (waiting for it). */
    static View shown(String text, Activity a) throws InterruptedException {
        View[] v = new View[1];
        com.bridavo.doctor.TestServer.waitFor(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            v[0] = d == null || !d.isShowing() ? null : find(d.getWindow().getDecorView(), text);
            if (v[0] == null) v[0] = find(a.getWindow().getDecorView(), text);
            return v[0] != null;
        });
        return v[0];
    }
}
