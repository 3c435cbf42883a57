/*
 * Wraps a single Tencent IM V2TIMMessage as an event, one message per event; the SDK object is
 * held by reference, not copied.
 */
package com.bridavo.doctor.bean.event.im;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 会话新消息 (a new IM message in a conversation).
 */
public final class ConversationMsgUpdateEvent implements IEventBusEvent {
    private V2TIMMessage timMessage;

    public ConversationMsgUpdateEvent(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }
}
