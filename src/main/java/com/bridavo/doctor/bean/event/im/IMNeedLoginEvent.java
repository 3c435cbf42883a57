package com.bridavo.doctor.bean.event.im;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * IM 需要登录 (the IM login must be done again).
 */
public final class IMNeedLoginEvent implements IEventBusEvent {
    public IMNeedLoginEvent() {
    }
}
