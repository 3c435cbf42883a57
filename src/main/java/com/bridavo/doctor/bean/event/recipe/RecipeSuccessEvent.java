package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 开方成功 (a prescription was submitted).
 */
public final class RecipeSuccessEvent implements IEventBusEvent {
    public RecipeSuccessEvent() {
    }
}
