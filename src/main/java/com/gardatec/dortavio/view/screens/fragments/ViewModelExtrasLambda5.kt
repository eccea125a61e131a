/*
 * Resolves creation extras lazily by trying three sources in order: the producer, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the owner's default view-model creation extras, or empty extras. */
class ViewModelExtrasLambda5(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * ownerLazy is read only here, so the owner is resolved on the first call and not at
     * construction. An owner that lacks a default factory falls through to the empty extras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
