/*
 * Produces CreationExtras for creating a view model. It tries an optional extras producer first,
 * then the lazily resolved owner's default extras, and finally the empty set.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            // A producer that returns null falls through to the owner lookup instead of ending the
            // search.
            val extras = function.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reading the lazy value here resolves the owner on first use.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        // This is reached when the owner does not offer a default view model provider factory.
        return CreationExtras.Empty
    }
}
