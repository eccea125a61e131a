package com.gardatec.gallery.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class FragmentViewModelFactoryLambda(
    `$this_viewModels`: VideoDetailsFragment,
    private val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    private val `$this_viewModels`: Fragment = `$this_viewModels`

    /**
     * Prefers the owner's default factory and falls back to this fragment's own factory when the
     * owner has none. The owner is resolved lazily on first call.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = `$owner$delegate`.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
                factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        return `$this_viewModels`.defaultViewModelProviderFactory
    }
}
