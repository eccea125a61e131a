/*
 * Supplies CreationExtras for view model creation from a lazily resolved owner. If that owner has
 * a default view model factory, the owner's default creation extras are returned. Reading
 * ownerDelegate.value resolves the owner on the first call.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class FragmentViewModelExtrasLambda2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) {
    private val extrasProducer: (() -> CreationExtras)? = null

    override operator fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // An owner without a default factory has no default extras, so CreationExtras.Empty is the
        // fallback.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
