/*
 * Supplies a ViewModelProvider.Factory. It uses the lazily resolved owner's default factory when
 * that owner has one. Otherwise it uses the default factory of the SaveDeviceProfileFragment it
 * was built with.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentViewModelFactoryLambda(
    private val thisViewModels: SaveDeviceProfileFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> Factory {
    override operator fun invoke(): Factory = (
        if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            // A null here makes the elvis operator fall back to the fragment's own default
            // factory.
            null
        }
    ) ?: thisViewModels.defaultViewModelProviderFactory
}
