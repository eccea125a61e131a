/*
 * Produces the CreationExtras used when a ViewModel is created. A custom extras producer is tried
 * first, then the default extras of the lazily resolved owner, and CreationExtras.Empty last.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            extrasProducer.invoke()?.let { return it }
        }
        // Reading value resolves the Lazy here, on first invocation, rather than when this object
        // is constructed.
        val owner = owner.value
        // An owner without a default factory has no default extras, so Empty is returned.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
