/*
 * Names the deleted plan template by its planId, an Integer that may be null; unboxing a null to
 * int throws a NullPointerException.
 */
package com.bridavo.doctor.bean.event.follow;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 模板已删除 (a plan template was deleted).
 */
public final class FollowTemplateDeleteEvent implements IEventBusEvent {
    private Integer planId;

    public FollowTemplateDeleteEvent(Integer planId) {
        this.planId = planId;
    }

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }
}
