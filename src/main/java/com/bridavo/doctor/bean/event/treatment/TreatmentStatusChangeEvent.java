package com.bridavo.doctor.bean.event.treatment;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 诊疗订单状态变更 (a treatment order changed).
 */
public final class TreatmentStatusChangeEvent implements IEventBusEvent {
    private String orderId;

    public TreatmentStatusChangeEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
