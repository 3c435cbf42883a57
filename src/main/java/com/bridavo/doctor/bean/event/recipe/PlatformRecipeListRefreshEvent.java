/*
 * Carries no data; posting it alone tells listeners to reload the platform recipe list.
 */
package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 平台处方列表需刷新 (the platform recipes changed).
 */
public final class PlatformRecipeListRefreshEvent implements IEventBusEvent {
    public PlatformRecipeListRefreshEvent() {
    }
}
