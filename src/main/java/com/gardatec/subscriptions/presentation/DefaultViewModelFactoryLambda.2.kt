package com.gardatec.subscriptions.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory producer for the `viewModels` delegate of [MySubscriptionFragment]: uses the owner's
 * default factory if it has one, else the fragment's.
 */
class DefaultViewModelFactoryLambda(
    private val fragment: MySubscriptionFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here resolves it on the first call only.
        val owner = ownerDelegate.value
        // An owner that has no default factory falls back to the fragment's own factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
