/*
 * Forwards one consultation-call custom message to listeners; the event adds nothing to it, so the
 * meaning of the signal is read from the message itself.
 */
package com.bridavo.doctor.bean.event.im;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.msg.ConsultationCustomMsg;

/**
 * 会诊视频信令到达 (a consultation call signal arrived).
 */
public final class CallActionEvent implements IEventBusEvent {
    private ConsultationCustomMsg customMsg;

    public CallActionEvent(ConsultationCustomMsg customMsg) {
        this.customMsg = customMsg;
    }

    public ConsultationCustomMsg getCustomMsg() {
        return customMsg;
    }

    public void setCustomMsg(ConsultationCustomMsg customMsg) {
        this.customMsg = customMsg;
    }
}
