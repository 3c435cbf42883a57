package com.bridavo.doctor.ui.huizhen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Small helpers for the remote-consultation and expert screens' tests. */
public final class RemoteUi {

    private RemoteUi() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Lays the list out and gives the row at position. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** Every text shown under root, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) layout((RecyclerView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The text of the latest toast (utilcodex's ToastUtils puts it in its own view), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return String.join("", texts(t.getView()));
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
