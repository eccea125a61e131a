package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] supplier which first tries the [extrasProducer] and then falls back to the
 * owner held by [ownerDelegate].
 */
class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Explicit extras take priority, and the lazy owner is left untouched when they are
        // supplied.
        extrasProducer?.invoke()?.let { explicitlyProvidedExtras ->
            // extrasProducer hasn't returned null and has therefore explicitly provided
            // CreationExtras we should use
            return explicitlyProvidedExtras
        }

        // First access initialises the owner delegate; every later call reuses that same owner
        // instance.
        val owner = ownerDelegate.value
        // if owner is HasDefaultViewModelProviderFactory, it's extras are used as default
        // if not CreationExtras.Empty is used
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
