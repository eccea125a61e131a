/*
 * Supplies CreationExtras for a view-model lookup. It returns the lazily resolved owner's default
 * extras when that owner offers them, and empty extras otherwise.
 */
package com.gardatec.maps.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val ownerDelegate : Lazy<ViewModelStoreOwner>):() -> CreationExtras{
    private val extrasProducer  : (() -> CreationExtras)?= null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }
        // Reading value runs the lazy owner's initializer on the first call.
        val owner  = ownerDelegate .value
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory ){
            owner.defaultViewModelCreationExtras
        } else{
            CreationExtras.Empty
        }
        return creationExtras

    }
}
