package com.bridavo.doctor.bean.event.follow;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 模板已删除 (a plan template was deleted).
 */
public final class FollowTemplateDeleteEvent implements IEventBusEvent {
    private String planId;

    public FollowTemplateDeleteEvent(String planId) {
        this.planId = planId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
