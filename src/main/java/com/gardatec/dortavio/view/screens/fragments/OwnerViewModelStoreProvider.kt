package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Store lambda for a `viewModels()` delegate: returns the `ViewModelStore` of the lazily
 * resolved owner.
 */
class OwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    
    override fun invoke(): ViewModelStore {
        // The store is read from the owner on every call, and reading the value forces the lazy
        // owner on first use.
        return ownerDelegate.value.viewModelStore
    }
}
