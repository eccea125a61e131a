/*
 * Chooses the factory used to create view models. It takes the owner's default factory when the
 * owner provides one, and otherwise the AppSettingsFragment's own default factory.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda class to provide the factory for ViewModel creation.
 * @param ownerDelegate Lazy ViewModelStoreOwner
 */
class ViewModelFactoryLambda(private val thisViewModels: AppSettingsFragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value creates the owner on first use. An owner that is only a
        // ViewModelStoreOwner falls through to the fragment's factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
