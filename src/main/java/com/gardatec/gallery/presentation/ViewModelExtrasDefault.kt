/*
 * Produces CreationExtras for view-model creation, trying three sources in turn. It uses an extras
 * producer if one is present, then the lazily resolved owner's default extras when that owner
 * implements HasDefaultViewModelProviderFactory, and finally CreationExtras.Empty.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasDefault(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
