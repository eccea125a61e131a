/*
 * Returns the lazily resolved owner's default ViewModel factory when the owner offers one, and
 * otherwise falls back to the GpsFragment's default factory.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda4(
    private val factoryProducer:  GpsFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner that is not a HasDefaultViewModelProviderFactory makes this null, so the
        // fragment's factory is used.
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: factoryProducer.defaultViewModelProviderFactory
    }
}
