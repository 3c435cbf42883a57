package com.bridavo.doctor.bean.event.follow;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 随访计划已发送 (a follow-up plan was sent).
 */
public final class FollowPlanAddSuccessEvent implements IEventBusEvent {
    public FollowPlanAddSuccessEvent() {
    }
}
