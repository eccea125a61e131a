/*
 * Picks the ViewModelProvider.Factory for a view model tied to a lazily resolved owner. The
 * owner's own default factory is used when it has one; otherwise the ParentViewModelHolder's
 * default factory is used.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class FragmentDefaultFactoryLambda(
    private val fragment: ParentViewModelHolder,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = ownerDelegate
        // Reading value resolves the lazy owner on the first call, and later calls reuse that same
        // instance.
        val owner = ownerProducer.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner has no default-factory interface or its factory is null.
        return fragment.getDefaultViewModelProviderFactory()
    }

}
