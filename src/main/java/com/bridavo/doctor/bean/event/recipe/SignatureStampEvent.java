package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 签名已完成 (the signature was drawn).
 */
public final class SignatureStampEvent implements IEventBusEvent {
    public SignatureStampEvent() {
    }
}
