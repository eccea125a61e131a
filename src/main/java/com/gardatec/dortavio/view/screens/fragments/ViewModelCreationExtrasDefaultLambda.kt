/*
 * Produces CreationExtras for a view model. It uses the extras producer's result when a producer
 * is set and returns non-null. Otherwise it uses the owner's default extras, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasDefaultLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    internal val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * Copying the property into a local lets the else branch call it without a further null check.
     */
    override fun invoke(): CreationExtras = when (val extrasProducer = extrasProducer) {
        null -> {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }

        else -> {
            // A producer returning null falls back exactly as a missing producer does.
            extrasProducer.invoke() ?: run {
                val owner = ownerDelegate.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
        }
    }
}
