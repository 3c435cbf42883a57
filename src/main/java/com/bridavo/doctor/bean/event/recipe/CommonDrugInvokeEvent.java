/*
 * Carries one CommonDrugsListBean as an event-bus event; the bean must be given at construction
 * and stays non-null, because both the constructor and the setter reject null.
 */
package com.bridavo.doctor.bean.event.recipe;

import kotlin.jvm.internal.Intrinsics;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.recipe.CommonDrugsListBean;

public final class CommonDrugInvokeEvent implements IEventBusEvent {
    private CommonDrugsListBean bean;

    public CommonDrugInvokeEvent(CommonDrugsListBean bean) {
        // A null bean throws NullPointerException here, so getBean never returns null.
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.bean = bean;
    }

    public final CommonDrugsListBean getBean() {
        return this.bean;
    }

    public final void setBean(CommonDrugsListBean commonDrugsListBean) {
        Intrinsics.checkNotNullParameter(commonDrugsListBean, "<set-?>");
        this.bean = commonDrugsListBean;
    }
}
