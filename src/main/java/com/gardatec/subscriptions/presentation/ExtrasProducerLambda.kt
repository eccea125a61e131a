/*
 * Supplies CreationExtras for view-model creation: extras from its own producer when that yields a
 * non-null value, otherwise the owner's default extras, or CreationExtras.Empty when the owner
 * offers no default factory.
 */
package com.gardatec.subscriptions.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProducerLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val creationExtrasInvoke = extrasProducer?.invoke()
        if (creationExtrasInvoke != null) {
            return creationExtrasInvoke
        }
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
