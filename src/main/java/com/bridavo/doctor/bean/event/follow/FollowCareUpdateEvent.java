package com.bridavo.doctor.bean.event.follow;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 关怀提醒已变更 (the care reminders changed).
 */
public final class FollowCareUpdateEvent implements IEventBusEvent {
    public FollowCareUpdateEvent() {
    }
}
