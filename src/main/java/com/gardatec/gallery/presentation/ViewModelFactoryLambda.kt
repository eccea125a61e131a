/*
 * Resolves the view-model factory for a LocationDialogDismissListener. It uses the lazily resolved
 * owner's default factory when that owner implements HasDefaultViewModelProviderFactory, and the
 * listener's own default factory otherwise.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryLambda(
    private val fragment: LocationDialogDismissListener,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call and reuses the same owner on
        // later calls.
        val owner = ownerDelegate.value
        val hasDefaultProviderFactory = owner as? HasDefaultViewModelProviderFactory
        var defaultProviderFactory = hasDefaultProviderFactory?.defaultViewModelProviderFactory

        if (defaultProviderFactory == null) {
            defaultProviderFactory = fragment.defaultViewModelProviderFactory
        }
        return defaultProviderFactory!!
    }
}
