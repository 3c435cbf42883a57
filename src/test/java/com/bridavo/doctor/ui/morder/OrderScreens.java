package com.bridavo.doctor.ui.morder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Server;

/** What the prescription-order and template tests do on the screens: taps, texts, the next screen. */
public final class OrderScreens {

    private OrderScreens() {
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The texts shown under a view (a screen, a list laid out as on a phone), in order. */
    public static List<String> texts(View view) {
        layOut(view);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void layOut(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 4000));
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) layOut(g.getChildAt(i));
        }
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Waits until the screen shows a text containing this. */
    public static void waitForText(Activity a, String text) throws InterruptedException {
        TestServer.waitFor(() -> texts(a).stream().anyMatch(t -> t.contains(text)));
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing the text, as a finger would: on the innermost view that takes the tap. */
    public static void tap(Activity a, String text) {
        texts(a);
        tapIn(a.getWindow().getDecorView(), text);
    }

    public static void tapIn(View root, String text) {
        texts(root);
        View shown = find(root, text);
        if (shown == null) throw new AssertionError("nothing shows " + text + " in " + texts(root));
        for (View v = shown; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError(text + " takes no tap");
    }

    /** Taps the text in the dialog or popup shown last, waiting for it. */
    public static void tapInDialog(String text) throws InterruptedException {
        TestServer.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
        });
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The screen the activity (or, through ActivityUtils, the application) started last. */
    public static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", i);
        return i;
    }

    /** Opens the screen the activity started, after checking it is the one expected. */
    public static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent i = next(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The requests whose path ends so that reached the server, with their parameters. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> sent(Server server, String pathEnd) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : server.requests()) {
            if (String.valueOf(r.get("path")).endsWith(pathEnd)) out.add(r);
        }
        return out;
    }
}
