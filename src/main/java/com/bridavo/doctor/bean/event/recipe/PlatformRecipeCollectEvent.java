/*
 * Event-bus event reporting whether the recipe with a given id is collected; the id is checked for
 * null in the constructor and the setter, while the flag is a plain boolean.
 */
package com.bridavo.doctor.bean.event.recipe;

import kotlin.jvm.internal.Intrinsics;

import com.bridavo.doctor.bean.event.IEventBusEvent;

public final class PlatformRecipeCollectEvent implements IEventBusEvent {
    private boolean isCollect;
    private String recipeId;

    public PlatformRecipeCollectEvent(String recipeId, boolean isCollect) {
        // A null recipeId throws here, so getRecipeId never returns null.
        Intrinsics.checkNotNullParameter(recipeId, "recipeId");
        this.recipeId = recipeId;
        this.isCollect = isCollect;
    }

    public final String getRecipeId() {
        return this.recipeId;
    }

    public final boolean isCollect() {
        return this.isCollect;
    }

    public final void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public final void setRecipeId(String recipeId) {
        Intrinsics.checkNotNullParameter(recipeId, "<set-?>");
        this.recipeId = recipeId;
    }
}
