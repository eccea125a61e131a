/*
 * Supplies CreationExtras for view model creation. It returns the owner's default extras when the
 * lazily resolved owner implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty
 * otherwise.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelExtrasProducer2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,

    ) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    public operator override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Reading ownerDelegate.value resolves the lazy owner here. The as? cast returns Empty for
        // an owner without a default factory instead of throwing.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
