/*
 * Builds the CreationExtras for a view model. A non-null result from the extras producer wins.
 * Otherwise the owner supplies its default extras, or CreationExtras.Empty is used when the owner
 * has no default factory.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    internal val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras = when (val extrasProducer = extrasProducer) {
        null -> {
            // The lazy owner is resolved here on first use, so it is looked up only when extras
            // are actually needed.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }

        else -> {
            // When the producer yields null, the owner-based fallback below is used, the same as
            // the null-producer branch.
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
