/*
 * Hands the chosen patient to the listening screen; the bean is passed by reference, and nothing
 * here checks it for null.
 */
package com.bridavo.doctor.bean.event.patient;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.patient.PatientInfoBean;

/**
 * 选择患者 (a patient chosen).
 */
public final class PatientSelectEvent implements IEventBusEvent {
    private PatientInfoBean patient;

    public PatientSelectEvent(PatientInfoBean patient) {
        this.patient = patient;
    }

    public PatientInfoBean getPatient() {
        return patient;
    }

    public void setPatient(PatientInfoBean patient) {
        this.patient = patient;
    }
}
