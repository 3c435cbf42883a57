package com.bridavo.doctor.bean.event.org;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 机构已切换 (the current organisation changed).
 */
public final class OrgChangeEvent implements IEventBusEvent {
    public OrgChangeEvent() {
    }
}
