package com.bridavo.doctor.bean.event.follow;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.followup.FollowupTemplateDetailBean;

/**
 * 模板已保存 (a plan template was saved; template carries it when edited in place).
 */
public final class FollowTemplateEditSuccessEvent implements IEventBusEvent {
    private FollowupTemplateDetailBean bean;

    public FollowTemplateEditSuccessEvent() {
    }

    public FollowTemplateEditSuccessEvent(FollowupTemplateDetailBean bean) {
        this.bean = bean;
    }

    public FollowupTemplateDetailBean getBean() {
        return bean;
    }

    public void setBean(FollowupTemplateDetailBean bean) {
        this.bean = bean;
    }
}
