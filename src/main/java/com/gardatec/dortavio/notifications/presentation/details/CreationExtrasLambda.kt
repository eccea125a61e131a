/*
 * Supplies the CreationExtras used when building the details view model. It returns the owner's
 * default extras when the owner provides a default factory, and an empty set otherwise.
 */
package com.gardatec.dortavio.notifications.presentation.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Always null, so invoke always falls through to the owner.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) return extras
        }

        // Reading the lazy value resolves the owner on first use.
        val owner = ownerDelegate.value
        if (owner != null && owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }

        // Owners without a default factory give empty extras.
        return CreationExtras.Empty
    }
}
