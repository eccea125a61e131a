/*
 * Supplies CreationExtras as a no-argument function. Each call resolves the lazily held owner and
 * returns its default extras, or CreationExtras.Empty when the owner offers none.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Function reference helper: produces CreationExtras without an extrasProducer.
 */
class CreationExtrasFallback(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        extrasProducer?.let { producer ->
            producer()?.let { return it }
        }
        // Reading the Lazy here creates the owner on the first invoke, not at construction, so the
        // owner only has to be available by the time the extras are requested.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
