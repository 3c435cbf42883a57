/*
 * Hands out the given activity's ViewModelStore whenever this no-argument function is invoked, so
 * it can serve as a store producer.
 */
package com.bridavo.doctor.ui.recipe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class RecipeCreateActivitySpecialInlinedViewModelsDefault23(
    @JvmField val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    /**
     * Nothing is kept between calls; each call reads the activity.
     */
    override fun invoke(): ViewModelStore {
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}
