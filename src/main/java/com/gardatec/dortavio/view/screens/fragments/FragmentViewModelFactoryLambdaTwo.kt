/*
 * Supplies a ViewModelProvider.Factory. It takes the lazily resolved owner's default factory if
 * available, otherwise the AlertTypeListFragment's default factory.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentViewModelFactoryLambdaTwo(
    private val thisViewModels: AlertTypeListFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> Factory {
    override operator fun invoke(): Factory = (
        if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            // A null here makes the elvis operator return the fragment's default factory instead.
            null
        }
    ) ?: thisViewModels.defaultViewModelProviderFactory
}
