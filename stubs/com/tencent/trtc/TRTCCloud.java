/*
 * Keeps room, preview, render, audio and beauty settings on one shared instance in memory.
 * Callbacks go out through post, which reads the current listener on the main thread only when the
 * event runs.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.liteav.base.ContextUtils;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the TRTC SDK's main class (served, but its native core cannot load here): a plain
 * stand-in of the video cloud. It keeps the room, device and render state in memory and reports
 * room entry/exit to the listener on the main thread, as the SDK does; no audio or video flows, so
 * no remote user ever appears on its own.
 */
public class TRTCCloud {
    private static final int ERR_ROOM_ENTER_FAIL = -3301;
    private static TRTCCloud sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, TRTCCloudDef.TRTCRenderParams> remoteRenderParams = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams roomParams;
    private TRTCCloudDef.TRTCVideoEncParam encParam;
    private TRTCCloudDef.TRTCRenderParams localRenderParams;
    private TXCloudVideoView localView;
    private boolean previewing, frontCamera = true, localAudio;
    private int audioRoute = TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER, volumeIntervalMs, beautyStyle;
    private float beautyLevel;

    private final TXBeautyManager beautyManager = new TXBeautyManager() {
        @Override public void setBeautyStyle(int style) { beautyStyle = style; }
        @Override public void setBeautyLevel(float level) { beautyLevel = level; }
    };

    protected TRTCCloud() {}

    public static synchronized TRTCCloud sharedInstance(Context context) {
        ContextUtils.initApplicationContext(context);
        if (sInstance == null) sInstance = new TRTCCloud();
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) sInstance.exitRoom();
        sInstance = null;
    }

    public synchronized void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which contacts its servers and reports entry only after it completes, this
     * stub reports success at once without any network call, so the time passed to onEnterRoom is
     * almost always the floor of 1 ms.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        if (params == null || TextUtils.isEmpty(params.userId) || params.roomId <= 0) {
            post(l -> {
                l.onError(ERR_ROOM_ENTER_FAIL, "invalid room parameters", null);
                l.onEnterRoom(ERR_ROOM_ENTER_FAIL);
            });
            return;
        }
        synchronized (this) {
            roomParams = params;
        }
        long took = Math.max(1, SystemClock.elapsedRealtime() - start);
        post(l -> l.onEnterRoom(took));
    }

    public void exitRoom() {
        synchronized (this) {
            if (roomParams == null) return;
            roomParams = null;
            remoteViews.clear();
            remoteRenderParams.clear();
        }
        post(l -> l.onExitRoom(0));
    }

    /**
     * Only records the camera choice and view: no camera opens and nothing is drawn into the view,
     * unlike the SDK.
     */
    public synchronized void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        this.localView = view;
        this.previewing = true;
    }

    public synchronized void stopLocalPreview() {
        previewing = false;
        localView = null;
    }

    public synchronized void switchCamera() {
        frontCamera = !frontCamera;
    }

    public synchronized void startRemoteView(String userId, TXCloudVideoView view) {
        if (userId != null) remoteViews.put(userId, view);
    }

    public synchronized void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public synchronized void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
        if (userId != null) remoteRenderParams.put(userId, params);
    }

    public synchronized void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
        localRenderParams = params;
    }

    public synchronized void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encParam = param;
    }

    public synchronized void enableAudioVolumeEvaluation(int intervalMs) {
        volumeIntervalMs = intervalMs;
    }

    public synchronized void setAudioRoute(int route) {
        audioRoute = route;
    }

    public synchronized void startLocalAudio() {
        localAudio = true;
    }

    public synchronized void stopLocalAudio() {
        localAudio = false;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    private interface Event {
        void fire(TRTCCloudListener l);
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            TRTCCloudListener l;
            synchronized (this) {
                l = listener;
            }
            if (l != null) event.fire(l);
        });
    }
}
