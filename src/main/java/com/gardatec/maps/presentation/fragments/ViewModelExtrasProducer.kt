package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] supplier which first tries the [extrasProducer] and then falls back to the
 * owner held by [ownerDelegate].
 */
class ViewModelExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // A non-null result from extrasProducer wins outright, and the owner is then never
        // resolved.
        extrasProducer?.invoke()?.let { explicitlyProvidedExtras ->
            // extrasProducer hasn't returned null and has therefore explicitly provided
            // CreationExtras we should use
            return explicitlyProvidedExtras
        }

        // Reading value forces the lazy owner on first use, so the owner must exist by the time
        // extras are requested.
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
