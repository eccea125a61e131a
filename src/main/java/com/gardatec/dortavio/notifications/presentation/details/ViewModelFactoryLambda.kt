/*
 * Chooses the factory used to create the details view model. It prefers the lazily resolved
 * owner's default factory and falls back to the fragment's own default factory.
 */
package com.gardatec.dortavio.notifications.presentation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val backingField = ownerDelegate.value
        // The safe cast yields null for owners without a default factory, which sends the call to
        // the fallback.
        val ownerFactory = backingField as? HasDefaultViewModelProviderFactory
        return ownerFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
