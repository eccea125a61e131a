package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [ViewModelStore] supplier returning the store of the owner held by [ownerDelegate].
 */
class ViewModelStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner delegate is read on each call, which resolves it once on first use.
        val ownerViewModelStore = ownerDelegate.value
        return ownerViewModelStore.viewModelStore
    }
}
