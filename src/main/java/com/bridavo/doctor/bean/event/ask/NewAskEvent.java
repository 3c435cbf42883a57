/*
 * Carries the push extra data of a new-consultation notice as an event; the bean is held by
 * reference, so a setter call changes what every later getter call returns.
 */
package com.bridavo.doctor.bean.event.ask;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.jpush.PushExtraBean;

/**
 * 新问诊推送 (a push about a new consultation arrived).
 */
public final class NewAskEvent implements IEventBusEvent {
    private PushExtraBean pushExtraBean;

    public NewAskEvent(PushExtraBean pushExtraBean) {
        this.pushExtraBean = pushExtraBean;
    }

    public PushExtraBean getPushExtraBean() {
        return pushExtraBean;
    }

    public void setPushExtraBean(PushExtraBean pushExtraBean) {
        this.pushExtraBean = pushExtraBean;
    }
}
