/*
 * Event-bus event carrying a nullable payment error code, with isSuccess as the one place that
 * interprets it.
 */
package com.bridavo.doctor.bean.event.wallet;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.bridavo.doctor.bean.event.IEventBusEvent;

public final class PayResultEvent implements IEventBusEvent {
    private Integer errCode;

    public PayResultEvent() {
        // Passing mask 1 triggers the default, so a default-constructed event has errCode 0 and
        // reports success.
        this(null, 1, null);
    }

    public PayResultEvent(Integer errCode) {
        this.errCode = errCode;
    }

    public final Integer getErrCode() {
        return this.errCode;
    }

    public final boolean isSuccess() {
        // Success means exactly 0; a null code, 1 or -1 all give false.
        Integer code = this.errCode;
        return code != null && code.intValue() == 0;
    }

    public final void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    // Default: bit 1 -> error code 0
    public PayResultEvent(Integer errCode, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultMask & 1) != 0 ? Integer.valueOf(0) : errCode);
    }
}
