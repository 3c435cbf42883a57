package com.tencent.trtc;

import android.os.Bundle;

/**
 * Stand-in for the TRTC SDK's event listener (the SDK's native core cannot load here): the callbacks
 * the code overrides and the ones TRTCCloud fires; all empty by default.
 */
public abstract class TRTCCloudListener {

    /** result &gt; 0: time taken to enter, in ms; result &lt; 0: error code. */
    public void onEnterRoom(long result) {}

    public void onExitRoom(int reason) {}

    public void onError(int errCode, String errMsg, Bundle extraInfo) {}

    public void onRemoteUserEnterRoom(String userId) {}

    public void onRemoteUserLeaveRoom(String userId, int reason) {}

    public void onUserVideoAvailable(String userId, boolean available) {}
}
