package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras supplier for a Fragment-created ViewModel.
 *
 * Resolution order:
 * 1. Explicit [extrasProducer], when present and yielding extras.
 * 2. If the owner implements [HasDefaultViewModelProviderFactory], use its defaults.
 * 3. Otherwise, [CreationExtras.Empty].
 */
internal class CreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    /**
     * The shared Lazy resolves the owner once, on first invoke, so store and extras come from one
     * owner and later calls reuse it.
     */
    override fun invoke(): CreationExtras {
        // Explicit extras win.
        extrasProducer?.invoke()?.let { return it }
        // Otherwise take the extras of the same owner used for the store.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
