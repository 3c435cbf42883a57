/*
 * Carries no data; its type alone tells listeners to reload the room list.
 */
package com.bridavo.doctor.bean.event.cloudgroup;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 刷新云诊室会话 (the room list changed).
 */
public final class CloudConversationRefreshEvent implements IEventBusEvent {
    public CloudConversationRefreshEvent() {
    }
}
