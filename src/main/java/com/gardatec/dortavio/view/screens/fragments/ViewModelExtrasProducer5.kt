/*
 * Supplies creation extras for a ViewModel. An explicit producer's extras win; otherwise it uses
 * the owner's default extras, or empty extras if the owner offers none.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer5(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Non-null extras from the producer are returned as they are, and the owner is not
        // consulted.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // An owner without a default factory gives no defaults, so empty extras are used.
            CreationExtras.Empty
        }
    }
}
