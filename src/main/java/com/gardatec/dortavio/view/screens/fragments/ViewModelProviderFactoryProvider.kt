package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Factory lambda for a `viewModels()` delegate. Prefers the default factory of the
 * resolved owner; otherwise falls back to the fragment's own default factory.
 */
class ViewModelProviderFactoryProvider(private val fragment: HotspotSettingsFragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // This stays null when the owner does not implement HasDefaultViewModelProviderFactory.
        var factory: ViewModelProvider.Factory? = null
        (owner as? HasDefaultViewModelProviderFactory)?.let { hasFactory ->
            factory = hasFactory.defaultViewModelProviderFactory
        }
        // In that case the fragment's default factory is used, so a factory is always returned.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
