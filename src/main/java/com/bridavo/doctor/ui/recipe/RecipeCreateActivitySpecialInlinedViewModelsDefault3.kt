package com.bridavo.doctor.ui.recipe

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class RecipeCreateActivitySpecialInlinedViewModelsDefault3(
    @JvmField val extrasProducer: Function0<*>?,
    @JvmField val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    // Falls back to the activity's default extras when there is no producer or it yields null
    override fun invoke(): CreationExtras {
        // The unchecked cast throws ClassCastException if the producer returns something other
        // than CreationExtras; null still falls back.
        return (extrasProducer?.invoke() as CreationExtras?) ?: activity.defaultViewModelCreationExtras
    }
}
