/*
 * Names the changed treatment order by an Integer id, unlike the String id of
 * TreatmentRevokeEvent; a null id throws if it is unboxed to int.
 */
package com.bridavo.doctor.bean.event.treatment;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 诊疗订单状态变更 (a treatment order changed).
 */
public final class TreatmentStatusChangeEvent implements IEventBusEvent {
    private Integer orderId;

    public TreatmentStatusChangeEvent(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }
}
