/*
 * Supplies a ViewModelProvider.Factory. It uses the lazily resolved owner's default factory if
 * that owner implements HasDefaultViewModelProviderFactory. Otherwise it uses the
 * SettingsProfilesFragment's own default factory.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentViewModelFactoryLambdaFour(
    private val thisViewModels: SettingsProfilesFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> Factory {
    override operator fun invoke(): Factory = (
        if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            // A null result makes the elvis operator fall back to the fragment's default factory.
            null
        }
    ) ?: thisViewModels.defaultViewModelProviderFactory
}
