package com.bridavo.doctor.bean.event.info;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 用户信息已更新 (the doctor's profile changed).
 */
public final class UserInfoUpdateEvent implements IEventBusEvent {
    public UserInfoUpdateEvent() {
    }
}
