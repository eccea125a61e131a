package com.gardatec.gallery.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function reference helper for BurnFirmwareContinuation:
 * Resolves the ViewModelProvider.Factory — if the owner provides a default factory use it,
 * otherwise fall back to the fragment's default factory.
 */
class FragmentFactoryFallback(
    private val fragment: BurnFirmwareContinuation,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The owner's default factory wins when the owner implements
     * HasDefaultViewModelProviderFactory and returns non-null; otherwise the
     * BurnFirmwareContinuation fragment's own default factory is returned.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
