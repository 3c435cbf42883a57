package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 常用药已变更 (a common drug was added or edited).
 */
public final class CommonDrugAddEditEvent implements IEventBusEvent {
    public CommonDrugAddEditEvent() {
    }
}
