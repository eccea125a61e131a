package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [ViewModelProvider.Factory] supplier which first checks the owner held by [ownerDelegate] and uses
 * its [HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory] if present. The
 * [fragment]'s default factory is returned otherwise.
 */
class DefaultFactoryProducer(
    private val fragment: MapboxMapFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner's own factory is preferred, so its ViewModels are created as it would create
        // them; fragment's factory covers owners without one.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }

}
