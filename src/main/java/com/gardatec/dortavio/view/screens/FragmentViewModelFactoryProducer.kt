package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ownerLazy is read on each invoke call, not at construction.
 */
class FragmentViewModelFactoryProducer(private val fragment: OTAUpdateFragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory>  {

    override fun invoke(): ViewModelProvider.Factory {
        // Get the default factory from the owner (if it's a HasDefaultViewModelProviderFactory)
        val owner = ownerLazy.value
        // The owner's factory wins, and the fragment's factory is used only when the owner has
        // none.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Otherwise, fallback to the fragment's default ViewModel factory
            fragment.defaultViewModelProviderFactory
        }
    }
}
