package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function reference helper: reads ViewModelStoreOwner from a Lazy and returns its ViewModelStore.
 */
class ViewModelStoreSupplier2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading the Lazy here defers resolving the owner until the store is actually needed.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
