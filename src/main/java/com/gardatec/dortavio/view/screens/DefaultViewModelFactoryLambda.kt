/*
 * Supplies the view-model factory for a lazily resolved owner. It uses the owner's default factory
 * when the owner has one, and SdCardStatusFragment's otherwise. Invoking it forces the Lazy owner.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda(private val viewModelsFragment: SdCardStatusFragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: viewModelsFragment.defaultViewModelProviderFactory
}
