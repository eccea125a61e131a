/*
 * Produces CreationExtras on demand. A non-null result from the optional producer wins; otherwise
 * the owner's default extras are used, and an owner without them yields CreationExtras.Empty.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Function reference helper: produces CreationExtras without an extrasProducer.
 */
class CreationExtrasResolver(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        extrasProducer?.let { producer ->
            producer()?.let { return it }
        }
        val owner = ownerDelegate.value
        // Only owners implementing HasDefaultViewModelProviderFactory carry default extras; any
        // other ViewModelStoreOwner gets the empty set instead.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
