package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras? {
    // No extras producer is given, so the owner's default extras are used
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Owners without HasDefaultViewModelProviderFactory yield CreationExtras.Empty, so this never
     * returns null despite the nullable type.
     */
    override fun invoke(): CreationExtras = (extrasProducer?.invoke())
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
