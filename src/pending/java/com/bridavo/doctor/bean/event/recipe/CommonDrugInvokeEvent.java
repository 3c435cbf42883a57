package com.bridavo.doctor.bean.event.recipe;

import runtime.Intrinsics;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.recipe.CommonDrugsListBean;

/**
 * Carries one common-drug list entry; there is no no-argument constructor, so every instance is
 * built with a bean passed in.
 */
public final class CommonDrugInvokeEvent implements IEventBusEvent {
    private CommonDrugsListBean bean;

    public CommonDrugInvokeEvent(CommonDrugsListBean bean) {
        Intrinsics.g(bean, "bean");
        this.bean = bean;
    }

    public final CommonDrugsListBean getBean() {
        return this.bean;
    }

    public final void setBean(CommonDrugsListBean commonDrugsListBean) {
        Intrinsics.g(commonDrugsListBean, "<set-?>");
        this.bean = commonDrugsListBean;
    }
}
