package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [ViewModelStore] supplier returning the store of the owner held by [ownerDelegate].
 */
class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The lazy owner is resolved only when the store is first requested, not at construction.
        val ownerViewModelStore = ownerDelegate.value
        return ownerViewModelStore.viewModelStore
    }
}
