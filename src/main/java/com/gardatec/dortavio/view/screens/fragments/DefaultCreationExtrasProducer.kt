package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for a viewModels delegate.
 */
internal class DefaultCreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Returns a [CreationExtras] object to be used by [androidx.lifecycle.ViewModelProvider].
     *
     * If [extrasProducer] is set and returns non-null extras, those are returned. Otherwise the owner's
     * default extras are returned if it implements [HasDefaultViewModelProviderFactory], else empty [CreationExtras].
     *
     * @see androidx.lifecycle.HasDefaultViewModelProviderFactory
     */
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // The lazy owner is resolved only when no explicit extras were produced.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without default extras yields CreationExtras.Empty, so the factory gets
                // no default arguments from it.
                CreationExtras.Empty
            }
        }
    }
}
