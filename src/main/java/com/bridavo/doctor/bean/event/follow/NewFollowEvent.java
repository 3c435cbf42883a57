package com.bridavo.doctor.bean.event.follow;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 新随访 (a follow-up chat was started).
 */
public final class NewFollowEvent implements IEventBusEvent {
    public NewFollowEvent() {
    }
}
