/*
 * Falls back to the activity's default creation extras only when no producer was given; a given
 * producer's result is returned unchanged.
 */
package com.bridavo.doctor.ui.recipe

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultExtrasProvider15(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The producer runs again on every call, so the extras are never cached here.
     */
    override fun invoke(): CreationExtras = (extrasProducer?.invoke() ?: run {
        activity.defaultViewModelCreationExtras
    })
}
