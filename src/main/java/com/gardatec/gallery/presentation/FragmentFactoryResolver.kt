/*
 * Resolves the ViewModelProvider.Factory for DownloadFileDialog. It asks the lazily held owner
 * first and uses the dialog's own default factory when the owner is not a
 * HasDefaultViewModelProviderFactory or returns none.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function reference helper: resolves the ViewModelProvider.Factory for a DownloadFileDialog.
 */
class FragmentFactoryResolver(
    private val fragment: DownloadFileDialog,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        // Owners that implement only ViewModelStoreOwner end up here and get the dialog's factory.
        return fragment.defaultViewModelProviderFactory
    }
}
