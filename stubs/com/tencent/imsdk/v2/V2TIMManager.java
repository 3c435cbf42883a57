// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): the SDK entry.
// Init and login only set state in the in-memory cloud (ImCloudStandIn) and call back; the simple send
// calls and the basic group calls work on that store.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.tencent.imsdk.v2.ImCloudStandIn.empty;
import static com.tencent.imsdk.v2.ImCloudStandIn.fail;
import static com.tencent.imsdk.v2.ImCloudStandIn.ok;
import static com.tencent.imsdk.v2.ImCloudStandIn.run;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    protected V2TIMManager() {}

    public static V2TIMManager getInstance() { return INSTANCE; }

    public static V2TIMMessageManager getMessageManager() { return V2TIMMessageManager.INSTANCE; }

    public static V2TIMConversationManager getConversationManager() { return V2TIMConversationManager.INSTANCE; }

    public static V2TIMGroupManager getGroupManager() { return V2TIMGroupManager.INSTANCE; }

    /**
     * The context, sdkAppID and config are ignored, and the connect events fire without any
     * network; the real SDK uses sdkAppID to reach its cloud.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (listener != null && !ImCloudStandIn.sdkListeners.contains(listener)) ImCloudStandIn.sdkListeners.add(listener);
        ImCloudStandIn.initialized = true;
        run(() -> {
            for (V2TIMSDKListener l : ImCloudStandIn.sdkListeners) l.onConnecting();
            for (V2TIMSDKListener l : ImCloudStandIn.sdkListeners) l.onConnectSuccess();
        });
        return true;
    }

    public void unInitSDK() {
        ImCloudStandIn.initialized = false;
        ImCloudStandIn.loginStatus = V2TIM_STATUS_LOGOUT;
        ImCloudStandIn.loginUser = null;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !ImCloudStandIn.sdkListeners.contains(listener)) ImCloudStandIn.sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) { ImCloudStandIn.sdkListeners.remove(listener); }

    public String getVersion() { return "5.1.62"; }

    public long getServerTime() { return ImCloudStandIn.now(); }

    /**
     * userSig is never checked here; the real SDK rejects a login whose signature does not verify.
     */
    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        run(() -> {
            if (!ImCloudStandIn.initialized) {
                fail(callback, 6013, "sdk not initialized");
            } else if (empty(userID)) {
                fail(callback, 6017, "invalid userID");
            } else {
                ImCloudStandIn.loginUser = userID;
                ImCloudStandIn.loginStatus = V2TIM_STATUS_LOGINED;
                ok(callback);
            }
        });
    }

    public void logout(final V2TIMCallback callback) {
        run(() -> {
            ImCloudStandIn.loginUser = null;
            ImCloudStandIn.loginStatus = V2TIM_STATUS_LOGOUT;
            ok(callback);
        });
    }

    public String getLoginUser() { return ImCloudStandIn.loginUser; }

    public int getLoginStatus() { return ImCloudStandIn.loginStatus; }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createTextMessage(text), userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createCustomMessage(customData), userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, callback);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createTextMessage(text), null, groupID, priority, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createCustomMessage(customData), null, groupID, priority, callback);
    }

    private String send(V2TIMMessage msg, String userID, String groupID, int priority, final V2TIMValueCallback<V2TIMMessage> callback) {
        return getMessageManager().sendMessage(msg, userID, groupID, priority, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override public void onProgress(int progress) {}

            @Override public void onSuccess(V2TIMMessage message) { ok(callback, message); }

            @Override public void onError(int code, String desc) { fail(callback, code, desc); }
        });
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        ImCloudStandIn.groupListeners.clear();
        if (listener != null) ImCloudStandIn.groupListeners.add(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !ImCloudStandIn.groupListeners.contains(listener)) ImCloudStandIn.groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) { ImCloudStandIn.groupListeners.remove(listener); }

    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType(groupType);
        info.setGroupID(groupID);
        info.setGroupName(groupName);
        getGroupManager().createGroup(info, null, callback);
    }

    /** Joining a group one is already in succeeds too. */
    public void joinGroup(final String groupID, String message, final V2TIMCallback callback) {
        run(() -> {
            ImCloudStandIn.Group g = ImCloudStandIn.group(groupID);
            String me = ImCloudStandIn.loginUser;
            if (!ImCloudStandIn.loggedIn()) {
                fail(callback, 6014, "not logged in");
            } else if (g == null) {
                fail(callback, 10010, "group not found or dismissed: " + groupID);
            } else if (g.members.containsKey(me)) {
                ok(callback);
            } else {
                List<V2TIMGroupMemberInfo> joined = new ArrayList<>();
                joined.add(ImCloudStandIn.addMember(g, me, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER));
                ok(callback);
                for (V2TIMGroupListener l : ImCloudStandIn.groupListeners) l.onMemberEnter(groupID, joined);
            }
        });
    }

    public void quitGroup(final String groupID, final V2TIMCallback callback) {
        run(() -> {
            ImCloudStandIn.Group g = ImCloudStandIn.group(groupID);
            if (!ImCloudStandIn.loggedIn()) {
                fail(callback, 6014, "not logged in");
            } else if (g == null) {
                fail(callback, 10010, "group not found or dismissed: " + groupID);
            } else if (g.members.remove(ImCloudStandIn.loginUser) == null) {
                fail(callback, 10007, "not a member of group " + groupID);
            } else {
                ok(callback);
            }
        });
    }

    /** Any member may dismiss here (the real cloud asks for the owner of most group types). */
    public void dismissGroup(final String groupID, final V2TIMCallback callback) {
        run(() -> {
            if (!ImCloudStandIn.loggedIn()) {
                fail(callback, 6014, "not logged in");
            } else if (ImCloudStandIn.group(groupID) == null) {
                fail(callback, 10010, "group not found or dismissed: " + groupID);
            } else {
                ok(callback);
                ImCloudStandIn.dismissGroup(groupID, ImCloudStandIn.loginUser);
            }
        });
    }

    public void getUsersInfo(final List<String> userIDList, final V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        run(() -> {
            List<V2TIMUserFullInfo> list = new ArrayList<>();
            if (userIDList != null) for (String id : userIDList) list.add(ImCloudStandIn.user(id));
            ok(callback, Collections.unmodifiableList(list));
        });
    }

    /**
     * Only the nickname, face URL and signature are copied here; the real SDK also applies the
     * other profile fields set on info, such as gender and birthday.
     */
    public void setSelfInfo(final V2TIMUserFullInfo info, final V2TIMCallback callback) {
        run(() -> {
            if (!ImCloudStandIn.loggedIn()) {
                fail(callback, 6014, "not logged in");
                return;
            }
            V2TIMUserFullInfo me = ImCloudStandIn.user(ImCloudStandIn.loginUser);
            if (info.getNickName() != null) me.setNickname(info.getNickName());
            if (info.getFaceUrl() != null) me.setFaceUrl(info.getFaceUrl());
            if (info.getSelfSignature() != null) me.setSelfSignature(info.getSelfSignature());
            ok(callback);
            for (V2TIMSDKListener l : ImCloudStandIn.sdkListeners) l.onSelfInfoUpdated(me);
        });
    }
}
