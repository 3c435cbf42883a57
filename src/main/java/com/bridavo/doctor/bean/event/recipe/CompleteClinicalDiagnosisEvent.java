/*
 * Signals that diagnoses were chosen; the entrance string alone tells apart events from different
 * screens, and the diagnoses themselves are not carried.
 */
package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 诊断已选择 (diagnoses chosen; entrance tells which screen asked).
 */
public final class CompleteClinicalDiagnosisEvent implements IEventBusEvent {
    private String entrance;

    public CompleteClinicalDiagnosisEvent(String entrance) {
        this.entrance = entrance;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }
}
