package com.bridavo.doctor.ui.huizhen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.AppInitializer;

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

    /** The doctor is logged in to the IM cloud, as the main screen does. */
    public static void imLogin(String userId) {
        AppInitializer.initIm();
        TUIKit.login(userId, "sig", null);
        idle();
    }

    /** The data of the custom messages sent to userId over IM, oldest first. */
    public static List<String> sentTo(String userId) {
        List<String> out = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) {
                    if (m.getCustomElem() != null) out.add(0, new String(m.getCustomElem().getData(), StandardCharsets.UTF_8));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        idle();
        return out;
    }

    private static Object videoCloud(String field) throws ReflectiveOperationException {
        Field f = TRTCCloud.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication()));
    }

    /** The video cloud reports that the other party entered the room (no remote party exists here). */
    public static void remoteEnters(String userId) throws ReflectiveOperationException {
        ((TRTCCloudListener) videoCloud("listener")).onRemoteUserEnterRoom(userId);
        idle();
    }

    /** The room the video cloud holds this device in, or 0 when it is in none. */
    public static int videoRoom() throws ReflectiveOperationException {
        TRTCCloudDef.TRTCParams params = (TRTCCloudDef.TRTCParams) videoCloud("roomParams");
        return params == null ? 0 : params.roomId;
    }
}
