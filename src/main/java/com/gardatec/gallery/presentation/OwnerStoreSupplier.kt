package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function reference helper: reads ViewModelStoreOwner from a Lazy and returns its ViewModelStore.
 */
class OwnerStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The Lazy is read on each call, so the owner is resolved only on first access.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
