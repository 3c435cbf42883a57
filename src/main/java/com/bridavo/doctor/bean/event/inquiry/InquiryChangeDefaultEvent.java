package com.bridavo.doctor.bean.event.inquiry;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 默认问诊单已变更 (the default inquiry sheets changed).
 */
public final class InquiryChangeDefaultEvent implements IEventBusEvent {
    public InquiryChangeDefaultEvent() {
    }
}
