/*
 * Wraps an owner producer as a function that calls it on every invocation and returns that owner's
 * ViewModelStore.
 */
package com.bridavo.doctor.ui.fastrecipe

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LastVisitStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
