/*
 * Gives the CreationExtras of a lazily resolved ViewModelStoreOwner, using its
 * defaultViewModelCreationExtras when it offers a default factory and CreationExtras.Empty when it
 * does not.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val storeOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // The owner is first resolved here, on the first invocation, not when the supplier is
        // built.
        return extrasProducer?.invoke()
            ?: storeOwner.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
