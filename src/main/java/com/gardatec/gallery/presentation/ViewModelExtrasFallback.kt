/*
 * Yields CreationExtras through a fallback chain. It tries an extras producer if present, then the
 * default extras of the lazily resolved owner when that owner implements
 * HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasFallback(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
