package com.bridavo.doctor.bean.event.im;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * IM 登录成功 (the IM login succeeded).
 */
public final class ImLoginSuccessEvent implements IEventBusEvent {
    public ImLoginSuccessEvent() {
    }
}
