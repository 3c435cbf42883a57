// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served; its C2C and group chat managers in one):
// the open chat's traffic through the IM SDK stand-in. It loads the chat's history from V2TIMMessageManager,
// sends messages with it, puts messages other users send into the open chat's ChatProvider (and tells the
// CustomTIMAdvancedMsgListener), marks the chat read, and reports being removed from the group or the
// group's dismissal to the chat layout.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.CustomTIMAdvancedMsgListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatManagerKit {
    protected static final int MSG_PAGE_COUNT = 20;
    protected static final String TAG = "ChatManagerKit";

    /** Told when the logged-in user is no longer in the open group chat. */
    public interface GroupForceExitHandler {
        void onGroupForceExit();
    }

    protected ChatInfo currentChatInfo;
    protected ChatProvider currentProvider;
    private CustomTIMAdvancedMsgListener customListener;
    private GroupForceExitHandler groupHandler;
    private boolean started;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (!isCurrent(msg)) return;
            MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(msg);
            if (info != null && currentProvider != null) currentProvider.addMessageInfo(info);
            markRead();
            if (customListener != null) customListener.onReceiveNewMessage(msg);
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            if (!isCurrent(msg) || currentProvider == null) return;
            MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(msg);
            if (info != null) currentProvider.updateMessageInfo(info);
        }

        @Override
        public void onRecvMessageRevoked(String msgID) {
            MessageInfo info = currentProvider == null ? null : currentProvider.findById(msgID);
            if (info == null) return;
            info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
            currentProvider.updateMessageInfo(info);
        }
    };

    private final V2TIMGroupListener groupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            if (!isCurrentGroup(groupID)) return;
            String me = V2TIMManager.getInstance().getLoginUser();
            for (V2TIMGroupMemberInfo m : memberList) {
                if (me != null && me.equals(m.getUserID())) {
                    forceExit();
                    return;
                }
            }
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            if (isCurrentGroup(groupID)) forceExit();
        }
    };

    public void setCurrentChatInfo(ChatInfo info) {
        currentChatInfo = info;
        currentProvider = new ChatProvider();
    }

    public ChatInfo getCurrentChatInfo() { return currentChatInfo; }

    public ChatProvider getCurrentProvider() { return currentProvider; }

    public void setCustomTIMAdvancedMsgListener(CustomTIMAdvancedMsgListener listener) { customListener = listener; }

    public CustomTIMAdvancedMsgListener getCustomTIMAdvancedMsgListener() { return customListener; }

    public void setGroupHandler(GroupForceExitHandler handler) { groupHandler = handler; }

    public boolean isGroup() { return currentChatInfo != null && currentChatInfo.isGroup(); }

    /** Starts hearing the IM cloud for the open chat. */
    public void start() {
        if (started) return;
        started = true;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        V2TIMManager.getInstance().addGroupListener(groupListener);
    }

    public void destroyChat() {
        started = false;
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getInstance().removeGroupListener(groupListener);
    }

    /**
     * Loads up to 20 messages older than lastMessage (the newest when null) into the provider. The callback
     * gets the provider, or Boolean.TRUE once the IM history holds nothing more.
     */
    public void loadChatMessages(MessageInfo lastMessage, final IUIKitCallBack callBack) {
        if (currentChatInfo == null) {
            if (callBack != null) callBack.onError(TAG, -1, "no chat");
            return;
        }
        if (lastMessage != null && lastMessage.getTimMessage() == null) {
            if (callBack != null) callBack.onSuccess(Boolean.TRUE);
            return;
        }
        final V2TIMMessage last = lastMessage == null ? null : lastMessage.getTimMessage();
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<V2TIMMessage> oldestFirst = new ArrayList<>(messages);
                Collections.reverse(oldestFirst);
                if (currentProvider != null) currentProvider.addMessageInfoList(MessageInfoUtil.TIMMessages2MessageInfos(oldestFirst), true);
                if (last == null) markRead();
                if (callBack != null) callBack.onSuccess(messages.size() < MSG_PAGE_COUNT ? Boolean.TRUE : currentProvider);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(TAG, code, desc);
            }
        };
        if (isGroup()) V2TIMManager.getMessageManager().getGroupHistoryMessageList(currentChatInfo.getId(), MSG_PAGE_COUNT, last, cb);
        else V2TIMManager.getMessageManager().getC2CHistoryMessageList(currentChatInfo.getId(), MSG_PAGE_COUNT, last, cb);
    }

    /** Shows the message at once (sending), sends it, then shows its result. */
    public void sendMessage(final MessageInfo message, boolean retry, final IUIKitCallBack callBack) {
        if (message == null || message.getTimMessage() == null || currentChatInfo == null) {
            if (callBack != null) callBack.onError(TAG, -1, "nothing to send");
            return;
        }
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        message.setGroup(isGroup());
        if (currentProvider != null) {
            if (retry) currentProvider.updateMessageInfo(message);
            else currentProvider.addMessageInfo(message);
        }
        String id = currentChatInfo.getId();
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), isGroup() ? null : id, isGroup() ? id : null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {}

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        message.setMsgTime(v2TIMMessage.getTimestamp());
                        if (currentProvider != null) currentProvider.updateMessageInfo(message);
                        if (callBack != null) callBack.onSuccess(currentProvider);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        if (currentProvider != null) currentProvider.updateMessageInfo(message);
                        if (callBack != null) callBack.onError(TAG, code, desc);
                    }
                });
    }

    public void deleteMessage(final MessageInfo message) {
        if (message.getTimMessage() == null) {
            if (currentProvider != null) currentProvider.deleteMessageInfo(message);
            return;
        }
        V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(message.getTimMessage()), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (currentProvider != null) currentProvider.deleteMessageInfo(message);
            }

            @Override
            public void onError(int code, String desc) {}
        });
    }

    public void revokeMessage(final MessageInfo message) {
        if (message.getTimMessage() == null) return;
        V2TIMManager.getMessageManager().revokeMessage(message.getTimMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                message.setStatus(MessageInfo.MSG_STATUS_REVOKE);
                if (currentProvider != null) currentProvider.updateMessageInfo(message);
            }

            // A failed revoke is dropped silently here. The kit's manager shows a toast, saying so
            // specifically when the revoke time limit has passed.
            @Override
            public void onError(int code, String desc) {}
        });
    }

    public void markRead() {
        if (currentChatInfo == null || currentChatInfo.getId() == null) return;
        if (isGroup()) V2TIMManager.getMessageManager().markGroupMessageAsRead(currentChatInfo.getId(), null);
        else V2TIMManager.getMessageManager().markC2CMessageAsRead(currentChatInfo.getId(), null);
    }

    private boolean isCurrent(V2TIMMessage msg) {
        if (currentChatInfo == null || msg == null || currentChatInfo.getId() == null) return false;
        if (isGroup()) return currentChatInfo.getId().equals(msg.getGroupID());
        return (msg.getGroupID() == null || msg.getGroupID().isEmpty()) && currentChatInfo.getId().equals(msg.getUserID());
    }

    private boolean isCurrentGroup(String groupID) {
        return isGroup() && groupID != null && groupID.equals(currentChatInfo.getId());
    }

    private void forceExit() {
        if (groupHandler != null) groupHandler.onGroupForceExit();
    }
}
