/*
 * Carries the patient chosen to prescribe for.
 */
package com.bridavo.doctor.bean.event.patient;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.patient.PatientInfoBean;

/**
 * 调用患者 (a patient chosen to prescribe for).
 */
public final class InvokePatientEvent implements IEventBusEvent {
    private PatientInfoBean patient;

    /**
     * This form leaves patient null until setPatient is called, so a receiver must allow for a
     * null patient.
     */
    public InvokePatientEvent() {
    }

    public InvokePatientEvent(PatientInfoBean patient) {
        this.patient = patient;
    }

    public PatientInfoBean getPatient() {
        return patient;
    }

    public void setPatient(PatientInfoBean patient) {
        this.patient = patient;
    }
}
