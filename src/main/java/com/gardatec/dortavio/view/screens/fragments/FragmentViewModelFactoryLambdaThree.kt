/*
 * Supplies a ViewModelProvider.Factory. It prefers the default factory of the lazily resolved
 * owner, and uses the HotspotSetupFragment's default factory when the owner offers none.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentViewModelFactoryLambdaThree(
    private val thisViewModels: HotspotSetupFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> Factory {
    override operator fun invoke(): Factory = (
        if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            // A null here routes the result through the elvis operator to the fragment's own
            // factory.
            null
        }
    ) ?: thisViewModels.defaultViewModelProviderFactory
}
