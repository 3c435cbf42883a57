// Stand-in for the Tencent IM cloud behind imsdk 5.1.62 (not a class of the real SDK): the one process-wide
// in-memory store of conversations, messages, groups and profiles that the V2TIM stand-ins share, and the
// hooks through which the program's own code (or a test) plays the cloud: delivering another user's
// message, adding or kicking group members, dismissing a group, forcing the user offline.
// Store changes and all listeners and callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ImCloudStandIn {

    static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
    }

    static volatile boolean initialized;
    static volatile int loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
    static volatile String loginUser;
    static final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    static final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    static final Map<String, Group> groups = Collections.synchronizedMap(new LinkedHashMap<String, Group>());
    static final Set<String> dismissed = new HashSet<>();
    static final Map<String, V2TIMUserFullInfo> users = Collections.synchronizedMap(new HashMap<String, V2TIMUserFullInfo>());
    private static final AtomicLong counter = new AtomicLong();
    private static Handler main;

    private ImCloudStandIn() {}

    // ---- hooks: the cloud acting on its own ----

    /** Delivers a one-to-one message from {@code fromUserID} to the logged-in user. */
    public static void deliverC2CMessage(String fromUserID, V2TIMMessage msg) {
        deliver(fromUserID, fromUserID, null, msg);
    }

    /** Delivers a message that {@code fromUserID} sent to the group {@code groupID}. */
    public static void deliverGroupMessage(String groupID, String fromUserID, V2TIMMessage msg) {
        deliver(fromUserID, null, groupID, msg);
    }

    private static void deliver(final String from, final String userID, final String groupID, final V2TIMMessage msg) {
        run(() -> {
            msg.sender = from;
            msg.userID = userID;
            msg.groupID = groupID;
            msg.self = false;
            msg.read = false;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            msg.timestamp = now();
            profile(msg);
            V2TIMConversation c = conversation(userID, groupID, true);
            boolean isNew = add(c, msg);
            c.unreadCount++;
            for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(msg);
            conversationChanged(c, isNew);
            unreadChanged();
        });
    }

    /** Tells the listeners that a stored message was changed (e.g. its custom data was edited). */
    public static void modifyMessage(final V2TIMMessage msg) {
        run(() -> {
            for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvMessageModified(msg);
            V2TIMConversation c = conversations.get(conversationID(msg.userID, msg.groupID));
            if (c != null && c.getLastMessage() == msg) conversationChanged(c, false);
        });
    }

    /** Sets the profile the cloud holds for a user (shown as sender name/avatar and conversation name). */
    public static void setUserProfile(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo u = user(userID);
        u.setNickname(nickName);
        u.setFaceUrl(faceUrl);
    }

    /** Other users join a group. */
    public static void addGroupMembers(final String groupID, final String... userIDs) {
        run(() -> {
            Group g = group(groupID);
            if (g == null) return;
            List<V2TIMGroupMemberInfo> list = new ArrayList<>();
            for (String id : userIDs) list.add(addMember(g, id, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER));
            for (V2TIMGroupListener l : groupListeners) l.onMemberEnter(groupID, list);
        });
    }

    /** {@code opUserID} removes members (possibly the logged-in user) from a group. */
    public static void kickGroupMembers(final String groupID, final String opUserID, final String... userIDs) {
        run(() -> {
            Group g = group(groupID);
            if (g == null) return;
            List<V2TIMGroupMemberInfo> list = new ArrayList<>();
            for (String id : userIDs) {
                V2TIMGroupMemberFullInfo m = g.members.remove(id);
                list.add(m != null ? m : memberInfo(id));
            }
            for (V2TIMGroupListener l : groupListeners) l.onMemberKicked(groupID, memberInfo(opUserID), list);
        });
    }

    /** {@code opUserID} dismisses a group. */
    public static void dismissGroup(final String groupID, final String opUserID) {
        run(() -> {
            if (group(groupID) == null) return;
            groups.remove(groupID);
            dismissed.add(groupID);
            for (V2TIMGroupListener l : groupListeners) l.onGroupDismissed(groupID, memberInfo(opUserID));
        });
    }

    /** The account logged in elsewhere: the user is logged out and onKickedOffline is called. */
    public static void kickOffline() {
        run(() -> {
            loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
            loginUser = null;
            for (V2TIMSDKListener l : sdkListeners) l.onKickedOffline();
        });
    }

    /** The user's signature expired: the user is logged out and onUserSigExpired is called. */
    public static void expireUserSig() {
        run(() -> {
            loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
            loginUser = null;
            for (V2TIMSDKListener l : sdkListeners) l.onUserSigExpired();
        });
    }

    /** Empties the cloud and drops all listeners (a fresh process). */
    public static void reset() {
        run(() -> {
            initialized = false;
            loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
            loginUser = null;
            sdkListeners.clear();
            msgListeners.clear();
            conversationListeners.clear();
            groupListeners.clear();
            conversations.clear();
            groups.clear();
            dismissed.clear();
            users.clear();
        });
    }

    // ---- shared helpers of the stand-ins ----

    static void run(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
            return;
        }
        synchronized (ImCloudStandIn.class) {
            if (main == null) main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }

    static String nextId(String prefix) {
        return prefix + Long.toHexString(System.currentTimeMillis()) + "-" + counter.incrementAndGet();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) cb.onSuccess();
    }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) cb.onSuccess(value);
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) cb.onError(code, desc);
    }

    static void fail(V2TIMValueCallback<?> cb, int code, String desc) {
        if (cb != null) cb.onError(code, desc);
    }

    static boolean loggedIn() {
        return loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    static String conversationID(String userID, String groupID) {
        return empty(groupID) ? "c2c_" + userID : "group_" + groupID;
    }

    static V2TIMConversation conversation(String userID, String groupID, boolean create) {
        String id = conversationID(userID, groupID);
        V2TIMConversation c = conversations.get(id);
        if (c == null && create) {
            c = new V2TIMConversation(userID, groupID);
            conversations.put(id, c);
        }
        return c;
    }

    /** Appends a message; true when the conversation gets its first message (a new one in the list). */
    static boolean add(V2TIMConversation c, V2TIMMessage msg) {
        boolean isNew = c.messages.isEmpty();
        msg.seq = c.messages.size() + 1;
        msg.order = counter.incrementAndGet();
        c.messages.add(msg);
        return isNew;
    }

    static void conversationChanged(V2TIMConversation c, boolean isNew) {
        List<V2TIMConversation> one = Collections.singletonList(c);
        for (V2TIMConversationListener l : conversationListeners) {
            if (isNew) l.onNewConversation(one);
            else l.onConversationChanged(one);
        }
    }

    static long totalUnread() {
        long n = 0;
        for (V2TIMConversation c : conversations.values()) n += c.unreadCount;
        return n;
    }

    static void unreadChanged() {
        long n = totalUnread();
        for (V2TIMConversationListener l : conversationListeners) l.onTotalUnreadMessageCountChanged(n);
    }

    static void markRead(V2TIMConversation c) {
        if (c == null) return;
        for (V2TIMMessage m : c.messages) m.read = true;
        if (c.unreadCount == 0) return;
        c.unreadCount = 0;
        conversationChanged(c, false);
        unreadChanged();
    }

    static V2TIMUserFullInfo user(String userID) {
        synchronized (users) {
            V2TIMUserFullInfo u = users.get(userID);
            if (u == null) {
                u = new V2TIMUserFullInfo();
                u.userID = userID;
                users.put(userID, u);
            }
            return u;
        }
    }

    static void profile(V2TIMMessage msg) {
        V2TIMUserFullInfo u = users.get(msg.sender);
        msg.nickName = u == null ? null : u.getNickName();
        msg.faceUrl = u == null ? null : u.getFaceUrl();
    }

    /**
     * The group with this ID, or null once dismissed. Groups the program did not create here are made by
     * its server in the real cloud, so an unknown ID becomes a group with the logged-in user as member.
     */
    static Group group(String groupID) {
        if (empty(groupID) || dismissed.contains(groupID)) return null;
        Group g = groups.get(groupID);
        if (g == null) {
            g = new Group();
            g.info.setGroupID(groupID);
            g.info.setGroupType(V2TIMManager.GROUP_TYPE_WORK);
            g.info.createTime = now();
            groups.put(groupID, g);
            if (loginUser != null) addMember(g, loginUser, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        }
        return g;
    }

    static V2TIMGroupMemberFullInfo addMember(Group g, String userID, int role) {
        V2TIMGroupMemberFullInfo m = g.members.get(userID);
        if (m == null) {
            m = new V2TIMGroupMemberFullInfo();
            m.userID = userID;
            m.joinTime = now();
            g.members.put(userID, m);
        }
        m.role = role;
        V2TIMUserFullInfo u = users.get(userID);
        if (u != null) {
            m.nickName = u.getNickName();
            m.faceUrl = u.getFaceUrl();
        }
        return m;
    }

    static V2TIMGroupMemberInfo memberInfo(String userID) {
        V2TIMGroupMemberInfo m = new V2TIMGroupMemberInfo();
        m.userID = userID;
        V2TIMUserFullInfo u = userID == null ? null : users.get(userID);
        if (u != null) {
            m.nickName = u.getNickName();
            m.faceUrl = u.getFaceUrl();
        }
        return m;
    }

    /** A snapshot of a group's profile, with its member count and the logged-in user's role. */
    static V2TIMGroupInfo info(Group g) {
        V2TIMGroupInfo i = g.info.copy();
        i.memberCount = g.members.size();
        V2TIMGroupMemberFullInfo me = loginUser == null ? null : g.members.get(loginUser);
        i.role = me == null ? 0 : me.role;
        return i;
    }
}
