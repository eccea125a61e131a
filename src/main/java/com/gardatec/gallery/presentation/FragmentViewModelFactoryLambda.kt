/*
 * Chooses the ViewModelProvider.Factory for a view model created for a VideoDetailsFragment. The
 * lazily resolved owner's default factory is preferred. The fragment's own default factory is used
 * when the owner has no such factory or returns none.
 */
package com.gardatec.gallery.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class FragmentViewModelFactoryLambda(
    fragment: VideoDetailsFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    private val fragment: Fragment = fragment

    override fun invoke(): ViewModelProvider.Factory {
        // Accessing ownerDelegate.value forces the owner here, on each call rather than at
        // construction.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
                factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
