/*
 * Returns the lazily resolved owner's default ViewModelProvider.Factory when it has one. Otherwise
 * it falls back to the fragment's default factory, so a factory is always returned.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda4(
    private val fragment: BondMarkSettingsFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> (ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
