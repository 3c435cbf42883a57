package com.bridavo.doctor.bean.event.cloudgroup;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 清除新申请提醒 (the new join requests were read).
 */
public final class ClearNewApplyEvent implements IEventBusEvent {
    public ClearNewApplyEvent() {
    }
}
