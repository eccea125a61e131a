/*
 * Returns CreationExtras for a lazily resolved ViewModelStoreOwner. These are the owner's default
 * extras when it offers a default factory, otherwise CreationExtras.Empty. Reading
 * ownerDelegate.value resolves the owner on first use.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> (CreationExtras) {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            val it = extrasProducer.invoke()
            if (it != null) return it
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
