package com.tencent.liteav.model;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the TRTC calling demo's call listener (demo source, never published): the call
 * events TRTCAVCallImpl reports, on the main thread. Empty defaults so implementers pick what they need.
 */
public interface TRTCAVCallListener {
    default void onError(int code, String msg) {}

    default void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {}

    default void onGroupCallInviteeListUpdate(List<String> userIdList) {}

    default void onUserEnter(String userId) {}

    default void onUserLeave(String userId) {}

    default void onReject(String userId) {}

    default void onNoResp(String userId) {}

    default void onLineBusy(String userId) {}

    default void onCallingCancel() {}

    default void onCallingTimeout() {}

    default void onCallEnd() {}

    default void onUserVideoAvailable(String userId, boolean isVideoAvailable) {}

    default void onUserAudioAvailable(String userId, boolean isAudioAvailable) {}

    default void onUserVoiceVolume(Map<String, Integer> volumeMap) {}
}
