package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * Creation-extras lambda for a `viewModels()` delegate.
 *
 * No extras producer is set, so this returns the owner's default creation extras
 * when the owner implements `HasDefaultViewModelProviderFactory`, and
 * `CreationExtras.Empty` otherwise.
 */
class FragmentCreationExtrasProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Reading the value forces the lazy owner, so the owner is only looked up the first time
        // extras are requested.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // An owner without default extras yields empty extras rather than null.
            CreationExtras.Empty
        }
    }
}
