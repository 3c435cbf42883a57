/*
 * Event-bus event pairing a CommonDrugTypeEvent kind with the CommonDrugTypeBean it concerns; both
 * fields stay non-null, because the two-argument constructor and each setter reject null, and the
 * no-argument constructor fills in ADD and a fresh empty bean through the mask constructor.
 */
package com.bridavo.doctor.bean.event.recipe;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean;

public final class CommonDrugTypeAddEvent implements IEventBusEvent {
    private CommonDrugTypeEvent eventType;
    private CommonDrugTypeBean typeBean;

    public CommonDrugTypeAddEvent() {
        // Mask 3 sets both bits, so both nulls passed here are replaced by defaults before the
        // null checks in the two-argument constructor run.
        this(null, null, 3, null);
    }

    public CommonDrugTypeAddEvent(CommonDrugTypeEvent eventType, CommonDrugTypeBean typeBean) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(typeBean, "typeBean");
        this.eventType = eventType;
        this.typeBean = typeBean;
    }

    public final CommonDrugTypeEvent getEventType() {
        return this.eventType;
    }

    public final CommonDrugTypeBean getTypeBean() {
        return this.typeBean;
    }

    public final void setEventType(CommonDrugTypeEvent commonDrugTypeEvent) {
        Intrinsics.checkNotNullParameter(commonDrugTypeEvent, "<set-?>");
        this.eventType = commonDrugTypeEvent;
    }

    public final void setTypeBean(CommonDrugTypeBean commonDrugTypeBean) {
        Intrinsics.checkNotNullParameter(commonDrugTypeBean, "<set-?>");
        this.typeBean = commonDrugTypeBean;
    }

    // Defaults: bit 1 -> ADD event, bit 2 -> empty type bean
    public CommonDrugTypeAddEvent(CommonDrugTypeEvent commonDrugTypeEvent, CommonDrugTypeBean commonDrugTypeBean, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit is tested on its own; for example, mask 2 keeps the given event type but
        // substitutes a new CommonDrugTypeBean.
        this((defaultMask & 1) != 0 ? CommonDrugTypeEvent.ADD : commonDrugTypeEvent, (defaultMask & 2) != 0 ? new CommonDrugTypeBean() : commonDrugTypeBean);
    }
}
