/*
 * Picks the view-model factory: the lazily resolved owner's default factory if it provides one,
 * otherwise the search dialog fragment's own default factory.
 */
package com.gardatec.maps.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFactory(private val fragment: MapboxSearchDialogFragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>):() -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved here, so the factory is chosen at call time rather than at
        // construction.
        val owner  = ownerDelegate.value
        val factory =  if (owner is HasDefaultViewModelProviderFactory){
            owner.defaultViewModelProviderFactory
        }else{
            fragment.defaultViewModelProviderFactory
        }
        return factory

    }

}
