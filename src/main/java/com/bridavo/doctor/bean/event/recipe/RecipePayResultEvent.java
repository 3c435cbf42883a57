/*
 * Event-bus event carrying a payment method and a sheet id for a recipe payment result; only
 * payMethod is checked for null.
 */
package com.bridavo.doctor.bean.event.recipe;

import kotlin.jvm.internal.Intrinsics;

import com.bridavo.doctor.bean.event.IEventBusEvent;

public final class RecipePayResultEvent implements IEventBusEvent {
    private String payMethod;
    private String sheetId;

    public RecipePayResultEvent(String sheetId, String payMethod) {
        // Only payMethod is checked, so a null sheetId is stored as is and getSheetId can return
        // null; listeners must handle that.
        Intrinsics.checkNotNullParameter(payMethod, "payMethod");
        this.sheetId = sheetId;
        this.payMethod = payMethod;
    }

    public final String getPayMethod() {
        return this.payMethod;
    }

    public final String getSheetId() {
        return this.sheetId;
    }

    public final void setPayMethod(String payMethod) {
        Intrinsics.checkNotNullParameter(payMethod, "<set-?>");
        this.payMethod = payMethod;
    }

    public final void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }
}
