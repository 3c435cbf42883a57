package com.tencent.liteav.trtcaudiocalldemo.ui;

import android.content.Context;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;

import java.util.List;

/**
 * Stand-in for the TRTC calling demo's audio call screen (demo source, never published): the video
 * call screen without camera or video; its starters open this screen.
 */
public class TRTCAudioCallActivity extends TRTCVideoCallActivity {

    public static void startCallSomeone(Context context, List<UserModel> models) {
        int minute = models != null && !models.isEmpty() && models.get(0) != null ? models.get(0).minute : 0;
        launch(context, TRTCAudioCallActivity.class, TYPE_CALL, null, models, null, minute, null, 0);
    }

    public static void startCallSomePeople(Context context, List<UserModel> models, String groupId) {
        launch(context, TRTCAudioCallActivity.class, TYPE_CALL, null, models, groupId, 0, null, 0);
    }

    public static void startCallSomePeople(Context context, List<UserModel> models, String groupId, int minute) {
        launch(context, TRTCAudioCallActivity.class, TYPE_CALL, null, models, groupId, minute, null, 0);
    }

    public static void startCallSomePeople(Context context, List<UserModel> models, String groupId, int minute, String orderNo, int orderId) {
        launch(context, TRTCAudioCallActivity.class, TYPE_CALL, null, models, groupId, minute, orderNo, orderId);
    }

    public static void startBeingCall(Context context, UserModel sponsor, List<UserModel> others) {
        launch(context, TRTCAudioCallActivity.class, TYPE_BEING_CALLED, sponsor, others, null, 0, null, 0);
    }

    @Override
    protected boolean isVideo() {
        return false;
    }
}
