/*
 * Supplies the ViewModel factory for a lazily resolved store owner, falling back to the host
 * fragment's own default factory.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Provides a [ViewModelProvider.Factory] with Fragment fallbacks.
 */
class DefaultViewModelFactoryLambda(private val fragment: DeviceTransferFragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate here resolves the owner on first use; an owner that does not implement
     * HasDefaultViewModelProviderFactory yields the fragment's default factory instead.
     */
    override fun invoke() =
        ownerDelegate.value
            .let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
