/*
 * Signals that a patient changed, with an int code saying what changed.
 */
package com.bridavo.doctor.bean.event.patient;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 患者信息已更新 (a patient changed; project tells what: 1 = groups, 2 = remark).
 */
public final class PatientInfoUpdateEvent implements IEventBusEvent {
    /**
     * Any int is accepted; codes other than 1 and 2 are passed on unchecked.
     */
    private int project;

    public PatientInfoUpdateEvent(int project) {
        this.project = project;
    }

    public int getProject() {
        return project;
    }

    public void setProject(int project) {
        this.project = project;
    }
}
