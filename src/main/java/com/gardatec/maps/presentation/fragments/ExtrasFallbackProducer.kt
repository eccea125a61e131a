package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] supplier which first tries the [extrasProducer] and then falls back to the
 * owner held by [ownerDelegate].
 */
class ExtrasFallbackProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Supplied extras are returned as is; the owner is consulted only when none are given.
        extrasProducer?.invoke()?.let { explicitlyProvidedExtras ->
            // extrasProducer hasn't returned null and has therefore explicitly provided
            // CreationExtras we should use
            return explicitlyProvidedExtras
        }

        // Reading value resolves the lazy owner on first use, so the owner must be ready when
        // extras are requested.
        val owner = ownerDelegate.value
        // if owner is HasDefaultViewModelProviderFactory, it's extras are used as fallback
        // if not CreationExtras.Empty is used
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
