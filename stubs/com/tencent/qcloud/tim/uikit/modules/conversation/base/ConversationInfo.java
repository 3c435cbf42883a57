// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): one entry of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class ConversationInfo {
    private final String conversationId;
    private final String id;
    private final boolean group;
    private final String title;
    private final int unRead;
    private final MessageInfo lastMessage;
    private final long lastMessageTime;

    public ConversationInfo(V2TIMConversation c) {
        conversationId = c.getConversationID();
        group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        id = group ? c.getGroupID() : c.getUserID();
        title = c.getShowName();
        unRead = c.getUnreadCount();
        lastMessage = MessageInfoUtil.TIMMessage2MessageInfo(c.getLastMessage());
        lastMessageTime = c.getLastMessage() == null ? 0 : c.getLastMessage().getTimestamp();
    }

    public String getConversationId() { return conversationId; }

    /** The peer's user ID or the group ID. */
    public String getId() { return id; }

    public boolean isGroup() { return group; }

    public String getTitle() { return title; }

    public int getUnRead() { return unRead; }

    public MessageInfo getLastMessage() { return lastMessage; }

    /** Seconds since the epoch. */
    public long getLastMessageTime() { return lastMessageTime; }
}
