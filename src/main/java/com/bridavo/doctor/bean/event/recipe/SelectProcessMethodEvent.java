/*
 * Event-bus event carrying an optional ProcessMethodBean; the field is nullable in every
 * constructor and in the setter, and the no-argument constructor leaves it null.
 */
package com.bridavo.doctor.bean.event.recipe;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.recipe.ProcessMethodBean;

public final class SelectProcessMethodEvent implements IEventBusEvent {
    private ProcessMethodBean processMethodBean;

    public SelectProcessMethodEvent() {
        // Mask 1 makes the mask constructor pass null, so this is the same as calling the
        // one-argument constructor with null.
        this(null, 1, null);
    }

    public SelectProcessMethodEvent(ProcessMethodBean processMethodBean) {
        this.processMethodBean = processMethodBean;
    }

    public final ProcessMethodBean getProcessMethodBean() {
        return this.processMethodBean;
    }

    public final void setProcessMethodBean(ProcessMethodBean processMethodBean) {
        this.processMethodBean = processMethodBean;
    }

    // Default: bit 1 -> no process method
    public SelectProcessMethodEvent(ProcessMethodBean processMethodBean, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultMask & 1) != 0 ? null : processMethodBean);
    }
}
