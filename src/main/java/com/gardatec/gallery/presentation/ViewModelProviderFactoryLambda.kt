/*
 * Picks the view-model factory on invoke: the lazily resolved owner's default factory when it
 * provides one, otherwise the fragment's own default factory, so a plain ViewModelStoreOwner still
 * gets a factory.
 */
package com.gardatec.gallery.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda class for `defaultViewModelProviderFactory`.
 */
class ViewModelProviderFactoryLambda(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
