// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): messages.
// create*Message builds a message; sendMessage stores it in its conversation of the in-memory cloud
// (ImCloudStandIn), calls back and tells the conversation listeners. As in the real SDK, the
// advanced message listeners hear only messages from others (ImCloudStandIn.deliver*Message).
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static com.tencent.imsdk.v2.ImCloudStandIn.empty;
import static com.tencent.imsdk.v2.ImCloudStandIn.fail;
import static com.tencent.imsdk.v2.ImCloudStandIn.ok;
import static com.tencent.imsdk.v2.ImCloudStandIn.run;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    protected V2TIMMessageManager() {}

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !ImCloudStandIn.msgListeners.contains(listener)) ImCloudStandIn.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { ImCloudStandIn.msgListeners.remove(listener); }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem e = new V2TIMTextElem();
        e.setText(text);
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, e);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMCustomElem e = new V2TIMCustomElem();
        e.setData(data);
        e.setDescription(description);
        e.setExtension(extension);
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, e);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMImageElem e = new V2TIMImageElem();
        e.path = imagePath;
        e.uuid = ImCloudStandIn.nextId("img-");
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, e);
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMSoundElem e = new V2TIMSoundElem();
        e.path = soundPath;
        e.duration = duration;
        e.uuid = ImCloudStandIn.nextId("snd-");
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, e);
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMVideoElem e = new V2TIMVideoElem();
        e.videoPath = videoFilePath;
        e.videoType = type;
        e.duration = duration;
        e.snapshotPath = snapshotPath;
        e.uuid = ImCloudStandIn.nextId("vid-");
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, e);
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        V2TIMFileElem e = new V2TIMFileElem();
        e.path = filePath;
        e.fileName = fileName != null ? fileName : filePath == null ? null : new File(filePath).getName();
        e.uuid = ImCloudStandIn.nextId("file-");
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FILE, e);
    }

    /**
     * Sends to {@code receiver} (one-to-one) or {@code groupID}. Messages with onlineUserOnly are not kept,
     * as the cloud keeps no history of them. Returns the message ID at once.
     */
    public String sendMessage(final V2TIMMessage message, final String receiver, final String groupID, final int priority,
                              final boolean onlineUserOnly, final V2TIMOfflinePushInfo offlinePushInfo,
                              final V2TIMSendCallback<V2TIMMessage> callback) {
        run(() -> {
            boolean group = !empty(groupID);
            if (!ImCloudStandIn.loggedIn()) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                fail(callback, 6014, "not logged in");
                return;
            }
            if (!group && empty(receiver)) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                fail(callback, 6017, "no receiver or groupID");
                return;
            }
            if (group && ImCloudStandIn.group(groupID) == null) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                fail(callback, 10010, "group not found or dismissed: " + groupID);
                return;
            }
            message.sender = ImCloudStandIn.loginUser;
            message.userID = group ? null : receiver;
            message.groupID = group ? groupID : null;
            message.self = true;
            message.read = true;
            // The priority is only stored on the message and changes nothing here. The real SDK
            // uses it for group messages, where messages with lower priority may be dropped first
            // under heavy traffic.
            message.priority = priority;
            message.offlinePushInfo = offlinePushInfo;
            message.timestamp = ImCloudStandIn.now();
            ImCloudStandIn.profile(message);
            V2TIMConversation c = null;
            boolean isNew = false;
            if (!onlineUserOnly) {
                c = ImCloudStandIn.conversation(message.userID, message.groupID, true);
                isNew = ImCloudStandIn.add(c, message);
            }
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            // Progress is reported once, at 100, just before success. The real SDK instead calls
            // onProgress repeatedly while it uploads a media file's content to the cloud.
            if (callback != null && message.elemType >= V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) callback.onProgress(100);
            ok(callback, message);
            if (c != null) ImCloudStandIn.conversationChanged(c, isNew);
        });
        return message.getMsgID();
    }

    /** Newest first, before {@code lastMsg} (or from the newest when null). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(userID, null, count, lastMsg, true, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(null, groupID, count, lastMsg, true, callback);
    }

    /** Older types give newest first before lastMsg; newer types give oldest first after lastMsg. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        int t = option.getGetType();
        boolean older = t == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG || t == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
        history(option.getUserID(), option.getGroupID(), option.getCount(), option.getLastMsg(), older, callback);
    }

    private static void history(final String userID, final String groupID, final int count, final V2TIMMessage lastMsg,
                                final boolean older, final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        run(() -> {
            if (empty(userID) && empty(groupID)) {
                fail(callback, 6017, "no userID or groupID");
                return;
            }
            V2TIMConversation c = ImCloudStandIn.conversation(userID, groupID, false);
            List<V2TIMMessage> all = c == null ? new ArrayList<V2TIMMessage>() : c.messages;
            int at = lastMsg == null ? (older ? all.size() : -1) : indexOf(all, lastMsg);
            if (at < 0 && lastMsg != null) at = older ? all.size() : -1;
            List<V2TIMMessage> out = new ArrayList<>();
            for (int i = older ? at - 1 : at + 1; i >= 0 && i < all.size() && out.size() < count; i += older ? -1 : 1) {
                out.add(all.get(i));
            }
            ok(callback, out);
        });
    }

    private static int indexOf(List<V2TIMMessage> list, V2TIMMessage msg) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == msg || list.get(i).msgID.equals(msg.msgID)) return i;
        }
        return -1;
    }

    public void markC2CMessageAsRead(final String userID, final V2TIMCallback callback) {
        run(() -> {
            ImCloudStandIn.markRead(ImCloudStandIn.conversation(userID, null, false));
            ok(callback);
        });
    }

    public void markGroupMessageAsRead(final String groupID, final V2TIMCallback callback) {
        run(() -> {
            if (empty(groupID)) {
                fail(callback, 6017, "no groupID");
                return;
            }
            ImCloudStandIn.markRead(ImCloudStandIn.conversation(null, groupID, false));
            ok(callback);
        });
    }

    public void markAllMessageAsRead(final V2TIMCallback callback) {
        run(() -> {
            for (V2TIMConversation c : new ArrayList<>(ImCloudStandIn.conversations.values())) ImCloudStandIn.markRead(c);
            ok(callback);
        });
    }

    /** Marks the message revoked; it stays in its conversation as the real SDK's revoked tip does. */
    public void revokeMessage(final V2TIMMessage msg, final V2TIMCallback callback) {
        run(() -> {
            if (!msg.self || msg.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                fail(callback, 6223, "message cannot be revoked");
                return;
            }
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            ok(callback);
            V2TIMConversation c = ImCloudStandIn.conversation(msg.userID, msg.groupID, false);
            if (c != null) ImCloudStandIn.conversationChanged(c, false);
        });
    }

    public void deleteMessages(final List<V2TIMMessage> messages, final V2TIMCallback callback) {
        run(() -> {
            for (V2TIMMessage m : messages) {
                V2TIMConversation c = ImCloudStandIn.conversation(m.userID, m.groupID, false);
                if (c == null) continue;
                for (Iterator<V2TIMMessage> it = c.messages.iterator(); it.hasNext(); ) {
                    if (it.next().msgID.equals(m.msgID)) it.remove();
                }
                m.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
                ImCloudStandIn.conversationChanged(c, false);
            }
            ok(callback);
        });
    }
}
