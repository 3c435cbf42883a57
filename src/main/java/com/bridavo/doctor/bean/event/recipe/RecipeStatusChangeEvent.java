/*
 * Event-bus event carrying a moid and whether the change was a cancel operation, with no null
 * checks: the no-argument constructor goes through the mask constructor so moid starts as an empty
 * string, while the two-argument constructor and setMoid both accept null.
 */
package com.bridavo.doctor.bean.event.recipe;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.bridavo.doctor.bean.event.IEventBusEvent;

public final class RecipeStatusChangeEvent implements IEventBusEvent {
    private boolean isCancelOperation;
    private String moid;

    public RecipeStatusChangeEvent() {
        // Mask 3 replaces both arguments, giving moid "" and isCancelOperation false.
        this(null, false, 3, null);
    }

    public RecipeStatusChangeEvent(String moid, boolean isCancelOperation) {
        this.moid = moid;
        this.isCancelOperation = isCancelOperation;
    }

    public final String getMoid() {
        return this.moid;
    }

    public final boolean isCancelOperation() {
        return this.isCancelOperation;
    }

    public final void setCancelOperation(boolean isCancelOperation) {
        this.isCancelOperation = isCancelOperation;
    }

    public final void setMoid(String moid) {
        this.moid = moid;
    }

    // Defaults: bit 1 -> empty moid, bit 2 -> not a cancel operation
    public RecipeStatusChangeEvent(String moid, boolean isCancelOperation, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultMask & 1) != 0 ? "" : moid, (defaultMask & 2) != 0 ? false : isCancelOperation);
    }
}
