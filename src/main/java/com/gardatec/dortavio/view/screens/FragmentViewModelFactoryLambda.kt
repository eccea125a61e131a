/*
 * Picks the ViewModelProvider.Factory for a view model held by a lazily resolved owner. The
 * owner's default factory is preferred, and AlexaSettingsFragment's own default factory is the
 * fallback.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class FragmentViewModelFactoryLambda(
    private val fragment: AlexaSettingsFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = ownerDelegate
        // The lazy owner is resolved on the first call and reused afterwards.
        val owner = ownerProducer.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Used when the owner lacks HasDefaultViewModelProviderFactory or returns a null factory.
        return fragment.defaultViewModelProviderFactory
    }

}
