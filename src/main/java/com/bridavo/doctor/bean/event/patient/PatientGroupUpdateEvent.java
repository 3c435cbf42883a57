package com.bridavo.doctor.bean.event.patient;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 患者分组已变更 (the patient groups changed).
 */
public final class PatientGroupUpdateEvent implements IEventBusEvent {
    public PatientGroupUpdateEvent() {
    }
}
