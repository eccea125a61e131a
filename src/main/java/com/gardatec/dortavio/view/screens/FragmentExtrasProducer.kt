package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras? {
    // No extras producer is given, so the owner's default extras are used
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Falls back to empty extras when the owner has no default factory, and reading the owner may
     * initialise the lazy delegate.
     */
    override fun invoke(): CreationExtras = (extrasProducer?.invoke())
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
