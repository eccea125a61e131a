/*
 * Picks the view model factory for a VehicleDetailsFragment. It uses the lazily resolved owner's
 * default factory if that owner provides one, and falls back to the fragment's own default factory
 * otherwise.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class FragmentViewModelFactoryLambda3(
    fragment: VehicleDetailsFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    private val fragment: Fragment = fragment

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on its first use.
        val owner = ownerDelegate.value;
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
