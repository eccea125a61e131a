package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Default [ViewModelProvider.Factory] supplier for a Fragment-created ViewModel.
 *
 * Behavior:
 * - If the resolved owner implements [HasDefaultViewModelProviderFactory], return its default
 *   factory.
 * - Otherwise, fall back to [fragment]'s default view model provider factory.
 */
internal class DefaultViewModelFactoryLambda2(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value here, not at construction, defers resolving the owner until a
     * factory is first needed; the Lazy then hands back that same owner on every later call.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Resolve the lazily captured scope owner.
        val owner = ownerDelegate.value
        // If the owner supplies a default factory, use it.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // Otherwise, fall back to the hosting Fragment's factory.
            ?: fragment.defaultViewModelProviderFactory
    }
}
