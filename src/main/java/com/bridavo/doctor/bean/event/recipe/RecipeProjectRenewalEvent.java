package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 处方已更新 (the prescriptions being written changed).
 */
public final class RecipeProjectRenewalEvent implements IEventBusEvent {
    public RecipeProjectRenewalEvent() {
    }
}
