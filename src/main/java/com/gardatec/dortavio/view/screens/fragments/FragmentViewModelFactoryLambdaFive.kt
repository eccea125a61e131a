/*
 * Supplies a ViewModelProvider.Factory. It uses the default factory of the lazily resolved owner
 * when that owner has one. Otherwise it falls back to the CreateVehicleFragment's default factory.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentViewModelFactoryLambdaFive(
    private val thisViewModels: CreateVehicleFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> Factory {
    override operator fun invoke(): Factory = (
        if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            // A null here lets the elvis operator choose the fragment's factory instead.
            null
        }
    ) ?: thisViewModels.defaultViewModelProviderFactory
}
