/*
 * Tells listeners that a conversation was read, so that unread counts can be worked out again.
 */
package com.bridavo.doctor.bean.event.im;

import com.bridavo.doctor.bean.event.ConversationTypeBean;
import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 刷新未读数 (a conversation was read).
 */
public final class ConversationRefreshUnreadEvent implements IEventBusEvent {
    /**
     * Says which conversation, or which kind of conversation, was read; it is stored as passed,
     * and nothing here rejects null.
     */
    private ConversationTypeBean conversationTypeBean;

    public ConversationRefreshUnreadEvent(ConversationTypeBean conversationTypeBean) {
        this.conversationTypeBean = conversationTypeBean;
    }

    public ConversationTypeBean getConversationTypeBean() {
        return conversationTypeBean;
    }

    public void setConversationTypeBean(ConversationTypeBean conversationTypeBean) {
        this.conversationTypeBean = conversationTypeBean;
    }
}
