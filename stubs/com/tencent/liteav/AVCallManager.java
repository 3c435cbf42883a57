package com.tencent.liteav;

import android.content.Context;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TRTC calling demo's incoming-call manager (demo source, never published): once
 * init() has run (done at IM login), an invitation opens the audio or video call screen, and a call
 * the other side cancels or ends is reported to the wait-answer listener (this project's extension).
 */
public class AVCallManager {
    private static final AVCallManager INSTANCE = new AVCallManager();
    private Context context;
    private volatile OnWaitAnswerListener waitAnswerListener;

    /** Told when the other side hangs up. */
    public interface OnWaitAnswerListener {
        void onHangUp();
    }

    private final TRTCAVCallListener listener = new TRTCAVCallListener() {
        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
            UserModel self = ProfileManager.getInstance().getUserModel();
            UserModel sponsorModel = user(sponsor);
            List<UserModel> others = new ArrayList<>();
            for (String id : userIdList) {
                if (id != null && !id.equals(sponsor) && (self == null || !id.equals(self.userId))) others.add(user(id));
            }
            if (callType == TRTCAVCallImpl.TYPE_AUDIO_CALL) TRTCAudioCallActivity.startBeingCall(context, sponsorModel, others);
            else TRTCVideoCallActivity.startBeingCall(context, sponsorModel, others);
        }

        @Override
        public void onCallingCancel() {
            notifyHangUp();
        }

        @Override
        public void onCallEnd() {
            notifyHangUp();
        }
    };

    private AVCallManager() {}

    public static AVCallManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TRTCAVCallImpl.sharedInstance(this.context).addListener(listener);
    }

    public void unInit() {
        if (context != null) TRTCAVCallImpl.sharedInstance(context).removeListener(listener);
    }

    public void setOnWaitAnswerListener(OnWaitAnswerListener listener) {
        waitAnswerListener = listener;
    }

    private void notifyHangUp() {
        OnWaitAnswerListener l = waitAnswerListener;
        if (l != null) l.onHangUp();
    }

    private static UserModel user(String id) {
        UserModel m = new UserModel();
        m.userId = id;
        m.userName = id;
        return m;
    }
}
