package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function reference helper: reads ViewModelStoreOwner from a Lazy and returns its ViewModelStore.
 */
class StoreOwnerSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The owner is taken from the Lazy on first use, so the store is never fetched at
     * construction.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
