package com.bridavo.doctor.ui.msg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.util.HashMap;
import java.util.Map;

import app.AppInitializer;

/** What the consultation tests look for on screen, and the IM cloud's part. */
public final class Screens {

    private Screens() {
    }

    public static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The first shown view under root whose text is text, or null. */
    public static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text's view, or the nearest one around it that handles taps (a list row). */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("not shown: " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The doctor logs in to the IM cloud (the main screen's part) and the order's group exists there. */
    public static void imWithGroup(String userId, String groupId) {
        AppInitializer.initIm();
        TUIKit.login(userId, "sig", null);
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_WORK, groupId, "问诊" + groupId, null);
    }
}
