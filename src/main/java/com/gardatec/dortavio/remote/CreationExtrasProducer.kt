/*
 * Supplies CreationExtras for a view model lookup by resolving the owner lazily and returning its
 * default extras.
 */
package com.gardatec.dortavio.remote

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        // extrasProducer is null here, so the run block below always supplies the value.
        return extrasProducer?.invoke() ?:
               run {
                   val owner = ownerDelegate.value
                   // An owner without a default factory gets CreationExtras.Empty, not null.
                   if (owner is HasDefaultViewModelProviderFactory)
                       owner.defaultViewModelCreationExtras
                   else
                       CreationExtras.Empty
               }
    }


}
