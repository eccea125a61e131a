/*
 * Produces CreationExtras for a ViewModel request. A set producer takes priority; otherwise the
 * lazily resolved owner's default extras are used, or CreationExtras.Empty when the owner has no
 * default factory.
 */
package com.gardatec.subscriptions.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The owner is resolved only at this point, when extras are requested.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }

    init {
        this.ownerDelegate = ownerDelegate
    }
}
