/*
 * Chooses the view-model factory: the owner's default factory when it offers one, otherwise the
 * fragment's own default factory.
 */
package com.gardatec.dortavio.view.screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading the lazy owner here resolves it if it is not yet resolved.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
}
