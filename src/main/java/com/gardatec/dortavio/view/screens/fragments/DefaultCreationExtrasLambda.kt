package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras supplier for a Fragment-created ViewModel.
 *
 * Resolution order:
 * 1) If an explicit [extrasProducer] is present and yields extras, use them.
 * 2) Else, if the current [ownerDelegate] value implements [HasDefaultViewModelProviderFactory],
 *    return its [HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras].
 * 3) Otherwise, return [CreationExtras.Empty].
 */
internal class DefaultCreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    /**
     * The owner is resolved on first use through the same Lazy as the store. An owner without
     * HasDefaultViewModelProviderFactory yields CreationExtras.Empty, so the factory then receives
     * no entries at all.
     */
    override fun invoke(): CreationExtras {
        // If explicit extras were provided, prefer them.
        extrasProducer?.invoke()?.let { return it }
        // Resolve the same owner we used for the ViewModelStore.
        val owner = ownerDelegate.value
        // Take the owner's default extras if it has any; otherwise fall back to empty extras.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
