/*
 * Carries the chosen EMR record to its listener; the record is passed by reference, so edits the
 * receiver makes also change the sender's object.
 */
package com.bridavo.doctor.bean.event.emr;

import com.bridavo.doctor.bean.emr.EmrInfoBean;
import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 复用病历 (an EMR chosen to fill the prescription's record).
 */
public final class EmrReuseEvent implements IEventBusEvent {
    private EmrInfoBean emrInfo;

    public EmrReuseEvent(EmrInfoBean emrInfo) {
        this.emrInfo = emrInfo;
    }

    public EmrInfoBean getEmrInfo() {
        return emrInfo;
    }

    public void setEmrInfo(EmrInfoBean emrInfo) {
        this.emrInfo = emrInfo;
    }
}
