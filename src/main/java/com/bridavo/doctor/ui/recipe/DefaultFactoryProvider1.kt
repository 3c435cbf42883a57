/*
 * Supplies the activity's default ViewModel factory, reading it from the activity each time the
 * function is called, not caching it.
 */
package com.bridavo.doctor.ui.recipe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 工厂提供者
 */
internal class DefaultFactoryProvider1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
