package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Produces the creation extras from the owner's default factory, or empty extras.
 */
class CreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
private val extrasProducer: (() -> CreationExtras)? = null
    /**
     * The extras come from the explicit producer first, then from the owner if it has a default
     * factory, and are otherwise Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
