/*
 * Returns CreationExtras by checking sources in a fixed order: the extrasProducer result when
 * present and non-null, then the owner's defaultViewModelCreationExtras, then
 * CreationExtras.Empty.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Function reference helper: produces CreationExtras without an extrasProducer.
 */
class DefaultCreationExtrasResolver(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        // A producer that returns null does not end the lookup; control falls through to the owner
        // check below.
        extrasProducer?.let { producer ->
            producer()?.let { return it }
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
