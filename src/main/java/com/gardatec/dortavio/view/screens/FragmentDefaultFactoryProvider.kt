/*
 * Supplies a ViewModel factory, preferring the default factory of a lazily resolved store owner
 * and falling back to the fragment's own when that owner provides none.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentDefaultFactoryProvider(
    private val fragment: GalleryChooseDeviceFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when a factory is requested, not when this provider is built.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
