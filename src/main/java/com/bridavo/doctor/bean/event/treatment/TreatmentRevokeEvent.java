/*
 * Names the revoked treatment order by a String id, while TreatmentStatusChangeEvent identifies
 * orders by an Integer instead.
 */
package com.bridavo.doctor.bean.event.treatment;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 诊疗订单已撤销 (a treatment order was revoked).
 */
public final class TreatmentRevokeEvent implements IEventBusEvent {
    private String orderId;

    public TreatmentRevokeEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
