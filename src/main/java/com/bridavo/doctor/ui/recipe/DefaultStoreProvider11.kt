/*
 * Supplies the activity's ViewModelStore, read from the activity on every call so its lifetime
 * governs.
 */
package com.bridavo.doctor.ui.recipe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class DefaultStoreProvider11(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
