package com.tencent.liteav.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the TRTC calling demo's call engine (demo source, never published): one call at a
 * time, its state kept in memory, media through the TRTCCloud stand-in, events to the listeners on
 * the main thread. Invitations are not sent anywhere (the IM signalling is a cloud service that is
 * not rebuilt); what the other side would send comes in through the receive* methods, and
 * unanswered invitations time out after 30 s as in the demo.
 */
public class TRTCAVCallImpl {
    public static final int TYPE_AUDIO_CALL = 1;
    public static final int TYPE_VIDEO_CALL = 2;
    private static final long TIME_OUT_MS = 30_000;
    private static TRTCAVCallImpl sInstance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TRTCAVCallListener> listeners = new CopyOnWriteArrayList<>();
    private final TRTCCloud trtcCloud;
    private final Runnable timeout = this::onTimeout;
    private final List<String> pending = new ArrayList<>();   // invited, no answer yet
    private final List<String> joined = new ArrayList<>();    // remote users in the call
    private boolean onCall, incoming, inRoom, frontCamera = true;
    private int callType, roomId;
    private String sponsor, groupId;

    private TRTCAVCallImpl(Context context) {
        trtcCloud = TRTCCloud.sharedInstance(context);
    }

    public static synchronized TRTCAVCallImpl sharedInstance(Context context) {
        if (sInstance == null) sInstance = new TRTCAVCallImpl(context);
        return sInstance;
    }

    public void addListener(TRTCAVCallListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    public void call(String userId, int type) {
        groupCall(Collections.singletonList(userId), type, null);
    }

    /** Starts an outgoing call (or adds invitees to the current one) and enters its room. */
    public synchronized void groupCall(List<String> userIdList, int type, String groupId) {
        UserModel self = ProfileManager.getInstance().getUserModel();
        if (self == null || self.userId == null) {
            dispatch(l -> l.onError(-1, "not logged in"));
            return;
        }
        if (onCall && incoming) {
            dispatch(l -> l.onError(-1, "already in a call"));
            return;
        }
        if (!onCall) {
            onCall = true;
            incoming = false;
            callType = type;
            this.groupId = groupId;
            sponsor = self.userId;
            roomId = 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
            enterRoom(self);
        }
        if (userIdList != null) {
            for (String id : userIdList) {
                if (id != null && !id.equals(self.userId) && !pending.contains(id) && !joined.contains(id)) pending.add(id);
            }
        }
        if (pending.isEmpty() && joined.isEmpty()) {
            leave();
            return;
        }
        restartTimeout();
    }

    /** Answers the pending incoming invitation: enters the room, where the sponsor already is. */
    public synchronized void accept() {
        UserModel self = ProfileManager.getInstance().getUserModel();
        if (!onCall || !incoming || inRoom || self == null) return;
        main.removeCallbacks(timeout);
        enterRoom(self);
        userJoined(sponsor);
    }

    public synchronized void reject() {
        if (onCall && incoming && !inRoom) leave();
    }

    /** Leaves the call: cancels an unanswered invitation, or exits the room. */
    public synchronized void hangup() {
        if (onCall) leave();
    }

    public void openCamera(boolean isFrontCamera, TXCloudVideoView view) {
        frontCamera = isFrontCamera;
        trtcCloud.startLocalPreview(isFrontCamera, view);
    }

    public void closeCamera() {
        trtcCloud.stopLocalPreview();
    }

    public void switchCamera(boolean isFrontCamera) {
        if (isFrontCamera != frontCamera) {
            frontCamera = isFrontCamera;
            trtcCloud.switchCamera();
        }
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        trtcCloud.startRemoteView(userId, view);
    }

    public void stopRemoteView(String userId) {
        trtcCloud.stopRemoteView(userId);
    }

    // ---- what the other side would send through the IM signalling ----

    /** An invitation arrives; ignored while on another call (the line is busy). */
    public synchronized void receiveInvitation(String sponsor, List<String> userIdList, String groupId, int callType, int roomId) {
        if (onCall || sponsor == null) return;
        onCall = true;
        incoming = true;
        this.sponsor = sponsor;
        this.groupId = groupId;
        this.callType = callType;
        this.roomId = roomId;
        List<String> ids = userIdList == null ? new ArrayList<>() : new ArrayList<>(userIdList);
        restartTimeout();
        dispatch(l -> l.onInvited(sponsor, ids, groupId != null, callType));
    }

    /** The sponsor cancels its invitation before it was answered. */
    public synchronized void receiveCancel(String sponsor) {
        if (!onCall || !incoming || inRoom || sponsor == null || !sponsor.equals(this.sponsor)) return;
        reset();
        dispatch(TRTCAVCallListener::onCallingCancel);
    }

    /** An invitee answers this side's invitation. */
    public synchronized void receiveReply(String userId, boolean accepted) {
        if (!onCall || !pending.remove(userId)) return;
        if (accepted) {
            userJoined(userId);
        } else {
            dispatch(l -> l.onReject(userId));
            endIfEmpty();
        }
    }

    /** A remote user leaves the call. */
    public synchronized void receiveLeave(String userId) {
        if (!joined.remove(userId)) return;
        dispatch(l -> l.onUserLeave(userId));
        endIfEmpty();
    }

    // ---- internals ----

    private void userJoined(String userId) {
        if (userId == null || joined.contains(userId)) return;
        joined.add(userId);
        boolean video = callType == TYPE_VIDEO_CALL;
        dispatch(l -> {
            l.onUserEnter(userId);
            l.onUserAudioAvailable(userId, true);
            if (video) l.onUserVideoAvailable(userId, true);
        });
        if (pending.isEmpty()) main.removeCallbacks(timeout);
    }

    private synchronized void onTimeout() {
        if (!onCall) return;
        if (incoming && !inRoom) {
            reset();
            dispatch(TRTCAVCallListener::onCallingTimeout);
            return;
        }
        for (String id : new ArrayList<>(pending)) dispatch(l -> l.onNoResp(id));
        pending.clear();
        endIfEmpty();
    }

    private void endIfEmpty() {
        if (onCall && pending.isEmpty() && joined.isEmpty() && inRoom) {
            leave();
            dispatch(TRTCAVCallListener::onCallEnd);
        }
    }

    private void enterRoom(UserModel self) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(0, self.userId, self.userSig, roomId, "", "");
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        trtcCloud.startLocalAudio();
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        inRoom = true;
    }

    private void leave() {
        if (inRoom) {
            trtcCloud.stopLocalAudio();
            trtcCloud.stopLocalPreview();
            trtcCloud.exitRoom();
        }
        reset();
    }

    private void reset() {
        main.removeCallbacks(timeout);
        onCall = incoming = inRoom = false;
        pending.clear();
        joined.clear();
        sponsor = groupId = null;
        callType = roomId = 0;
    }

    private void restartTimeout() {
        main.removeCallbacks(timeout);
        main.postDelayed(timeout, TIME_OUT_MS);
    }

    private interface Event {
        void fire(TRTCAVCallListener l);
    }

    private void dispatch(Event event) {
        main.post(() -> {
            for (TRTCAVCallListener l : listeners) event.fire(l);
        });
    }
}
