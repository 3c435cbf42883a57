package com.bridavo.doctor.bean.event.patient;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 患者已添加 (a patient was added).
 */
public final class AddPatientSuccessEvent implements IEventBusEvent {
    public AddPatientSuccessEvent() {
    }
}
