/*
 * Reports the inquiry sheet a doctor picked: its id, plus the order and patient names that go with
 * it.
 */
package com.bridavo.doctor.bean.event.inquiry;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 选择问诊单 (an inquiry sheet chosen).
 */
public final class SelectInquiryEvent implements IEventBusEvent {
    private String id;
    private String orderName;
    private String patientName;

    /**
     * The arguments go id, order name, patient name; all three are Strings, so swapping two
     * compiles silently and mislabels the sheet.
     */
    public SelectInquiryEvent(String id, String orderName, String patientName) {
        this.id = id;
        this.orderName = orderName;
        this.patientName = patientName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
