package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ownerLazy is resolved only when invoke runs, not when this producer is built.
 */
class FragmentCreationExtrasProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras>  {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        // Use the custom extras producer's result if it gives one
        extrasProducer?.let { producer ->
            producer()?.let { return it }
        }

        // Otherwise use the owner's default extras, if it provides them
        val owner = ownerLazy.value
        // An owner without a default factory yields CreationExtras.Empty rather than null.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
