package com.bridavo.doctor.bean.event.follow;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 随访已结束 (a follow-up was ended).
 */
public final class FollowFinishEvent implements IEventBusEvent {
    public FollowFinishEvent() {
    }
}
