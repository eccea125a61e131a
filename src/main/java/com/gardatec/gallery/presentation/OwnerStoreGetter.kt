package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function reference helper: reads ViewModelStoreOwner from a Lazy and returns its ViewModelStore.
 */
class OwnerStoreGetter(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The owner is resolved from the Lazy only when the store is first requested, not when this
     * object is constructed.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
