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
class ViewModelCreationExtrasProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    /**
     * With this left null, the owner's defaults are always used.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }

        // Reading the value resolves the lazy owner on the first call, not when this provider is
        // constructed.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }

        // An owner without default extras gets empty extras, so the factory receives no arguments
        // or saved-state handle from it.
        return CreationExtras.Empty
    }
}
