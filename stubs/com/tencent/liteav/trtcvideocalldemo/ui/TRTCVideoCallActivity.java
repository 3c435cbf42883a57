package com.tencent.liteav.trtcvideocalldemo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the TRTC calling demo's video call screen (demo source, never published), views built
 * in code: places an outgoing call (or answers an incoming one) through TRTCAVCallImpl, shows one tile
 * per user, hangs up, switches camera. minute &gt; 0 (this project's extension) limits the talk time.
 * TRTCAudioCallActivity reuses it without video.
 */
public class TRTCVideoCallActivity extends Activity {
    public static final int TYPE_BEING_CALLED = 1;
    public static final int TYPE_CALL = 2;
    protected static final String KEY_TYPE = "type", KEY_SPONSOR = "sponsor", KEY_USERS = "users",
            KEY_GROUP_ID = "group_id", KEY_MINUTE = "minute", KEY_ORDER_NO = "order_no", KEY_ORDER_ID = "order_id";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> remotes = new HashSet<>();
    private TRTCAVCallImpl callImpl;
    private TRTCVideoLayoutManager layoutManager;
    private TextView statusView;
    private Button hangupBtn, acceptBtn, rejectBtn, switchBtn;
    private boolean connected, finished, frontCamera = true;
    private int minute, seconds;

    public static void startCallSomeone(Context context, List<UserModel> models) {
        int minute = models != null && !models.isEmpty() && models.get(0) != null ? models.get(0).minute : 0;
        launch(context, TRTCVideoCallActivity.class, TYPE_CALL, null, models, null, minute, null, 0);
    }

    public static void startCallSomePeople(Context context, List<UserModel> models, String groupId, int minute) {
        launch(context, TRTCVideoCallActivity.class, TYPE_CALL, null, models, groupId, minute, null, 0);
    }

    public static void startCallSomePeople(Context context, List<UserModel> models, String groupId, int minute, String orderNo, int orderId) {
        launch(context, TRTCVideoCallActivity.class, TYPE_CALL, null, models, groupId, minute, orderNo, orderId);
    }

    public static void startBeingCall(Context context, UserModel sponsor, List<UserModel> others) {
        launch(context, TRTCVideoCallActivity.class, TYPE_BEING_CALLED, sponsor, others, null, 0, null, 0);
    }

    protected static void launch(Context context, Class<? extends Activity> screen, int type, UserModel sponsor,
                                 List<UserModel> users, String groupId, int minute, String orderNo, int orderId) {
        Intent intent = new Intent(context, screen);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_SPONSOR, sponsor);
        intent.putExtra(KEY_USERS, users == null ? new ArrayList<UserModel>() : new ArrayList<>(users));
        intent.putExtra(KEY_GROUP_ID, groupId);
        intent.putExtra(KEY_MINUTE, minute);
        intent.putExtra(KEY_ORDER_NO, orderNo);
        intent.putExtra(KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    protected boolean isVideo() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserModel self = ProfileManager.getInstance().getUserModel();
        Intent intent = getIntent();
        int type = intent.getIntExtra(KEY_TYPE, TYPE_CALL);
        UserModel sponsor = (UserModel) intent.getSerializableExtra(KEY_SPONSOR);
        List<UserModel> users = (List<UserModel>) intent.getSerializableExtra(KEY_USERS);
        minute = intent.getIntExtra(KEY_MINUTE, 0);
        if (self == null || self.userId == null || (type == TYPE_BEING_CALLED && sponsor == null)) {
            finished = true;
            finish();
            return;
        }
        buildViews();
        callImpl = TRTCAVCallImpl.sharedInstance(this);
        callImpl.addListener(listener);
        layoutManager.setMySelfUserId(self.userId);
        TRTCVideoLayout selfLayout = addUser(self.userId, self.userName);
        if (isVideo() && selfLayout != null) {
            selfLayout.setVideoAvailable(true);
            callImpl.openCamera(frontCamera, selfLayout.getVideoView());
        }
        String kind = isVideo() ? "视频" : "语音";
        if (type == TYPE_BEING_CALLED) {
            addUser(sponsor.userId, sponsor.userName);
            remotes.add(sponsor.userId);
            statusView.setText("邀请你" + kind + "通话");
            showButtons(false);
        } else {
            List<String> ids = new ArrayList<>();
            if (users != null) {
                for (UserModel u : users) {
                    if (u == null || u.userId == null || u.userId.equals(self.userId)) continue;
                    ids.add(u.userId);
                    addUser(u.userId, u.userName);
                }
            }
            if (ids.isEmpty()) {
                finished = true;
                finish();
                return;
            }
            remotes.addAll(ids);
            statusView.setText("正在等待对方接受" + kind + "通话邀请…");
            showButtons(true);
            callImpl.groupCall(ids, isVideo() ? TRTCAVCallImpl.TYPE_VIDEO_CALL : TRTCAVCallImpl.TYPE_AUDIO_CALL,
                    intent.getStringExtra(KEY_GROUP_ID));
        }
    }

    private void buildViews() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        layoutManager = new TRTCVideoLayoutManager(this);
        root.addView(layoutManager, new FrameLayout.LayoutParams(-1, -1));
        statusView = new TextView(this);
        statusView.setTextColor(Color.WHITE);
        statusView.setGravity(Gravity.CENTER);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        statusView.setPadding(pad, pad * 2, pad, pad);
        root.addView(statusView, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER);
        bar.setPadding(pad, pad, pad, pad * 2);
        rejectBtn = button(bar, "拒绝", v -> endCall(true));
        acceptBtn = button(bar, "接听", v -> {
            callImpl.accept();
            showButtons(true);
        });
        switchBtn = button(bar, "切换摄像头", v -> {
            frontCamera = !frontCamera;
            callImpl.switchCamera(frontCamera);
        });
        hangupBtn = button(bar, "挂断", v -> endCall(true));
        root.addView(bar, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        setContentView(root);
    }

    private Button button(LinearLayout bar, String text, View.OnClickListener click) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(click);
        bar.addView(b, new LinearLayout.LayoutParams(0, -2, 1));
        return b;
    }

    private void showButtons(boolean inCall) {
        rejectBtn.setVisibility(inCall ? View.GONE : View.VISIBLE);
        acceptBtn.setVisibility(inCall ? View.GONE : View.VISIBLE);
        hangupBtn.setVisibility(inCall ? View.VISIBLE : View.GONE);
        switchBtn.setVisibility(inCall && isVideo() ? View.VISIBLE : View.GONE);
    }

    private TRTCVideoLayout addUser(String userId, String name) {
        TRTCVideoLayout layout = layoutManager.allocCloudVideoView(userId);
        if (layout != null) layout.getUserNameTv().setText(name != null ? name : userId);
        return layout;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showTime();
            if (minute > 0 && seconds >= minute * 60) endCall(true);
            else handler.postDelayed(this, 1000);
        }
    };

    private void showTime() {
        int s = minute > 0 ? Math.max(minute * 60 - seconds, 0) : seconds;
        statusView.setText(String.format(Locale.ROOT, minute > 0 ? "剩余 %02d:%02d" : "%02d:%02d", s / 60, s % 60));
    }

    private void removeRemote(String userId) {
        layoutManager.recyclerCloudViewView(userId);
        remotes.remove(userId);
        if (remotes.isEmpty()) endCall(false);
    }

    private void endCall(boolean hangup) {
        if (finished) return;
        finished = true;
        handler.removeCallbacks(tick);
        if (hangup) callImpl.hangup();
        finish();
    }

    private final TRTCAVCallListener listener = new TRTCAVCallListener() {
        @Override
        public void onUserEnter(String userId) {
            remotes.add(userId);
            if (layoutManager.findCloudViewView(userId) == null) addUser(userId, userId);
            if (!connected) {
                connected = true;
                showTime();
                handler.postDelayed(tick, 1000);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            TRTCVideoLayout layout = layoutManager.findCloudViewView(userId);
            if (layout == null) return;
            layout.setVideoAvailable(available);
            if (available) callImpl.startRemoteView(userId, layout.getVideoView());
            else callImpl.stopRemoteView(userId);
        }

        @Override public void onUserLeave(String userId) { removeRemote(userId); }
        @Override public void onReject(String userId) { removeRemote(userId); }
        @Override public void onNoResp(String userId) { removeRemote(userId); }
        @Override public void onLineBusy(String userId) { removeRemote(userId); }
        @Override public void onCallingCancel() { endCall(false); }
        @Override public void onCallingTimeout() { endCall(false); }
        @Override public void onCallEnd() { endCall(false); }
        @Override public void onError(int code, String msg) { endCall(true); }
    };

    @Override
    public void onBackPressed() {
        endCall(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callImpl == null) return;
        handler.removeCallbacks(tick);
        callImpl.removeListener(listener);
        if (!finished) callImpl.hangup();
        if (isVideo()) callImpl.closeCamera();
    }
}
