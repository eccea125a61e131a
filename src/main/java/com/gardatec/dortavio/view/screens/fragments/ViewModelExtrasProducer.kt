/*
 * Builds a lambda that yields CreationExtras for a lazily resolved ViewModelStoreOwner. It returns
 * the owner's default creation extras when the owner has a default factory, and
 * CreationExtras.Empty otherwise. The owner is resolved only when the lambda first runs.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private inline fun viewModelExtrasProducer(
    ownerLazy: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    val extrasProducer: (() -> CreationExtras)? = null
    return {
        extrasProducer?.invoke() ?: ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
