/*
 * Builds the CreationExtras for a view model whose store owner is resolved lazily.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * Tries the producer first, then the owner's default extras if the owner implements
     * HasDefaultViewModelProviderFactory, and finally CreationExtras.Empty. Reading
     * ownerDelegate.value resolves the owner.
     */
    override fun invoke(): CreationExtras = (extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras) ?: CreationExtras.Empty
}
