/*
 * Picks CreationExtras in priority order: a non-null extrasProducer result, then the default
 * extras of an owner implementing HasDefaultViewModelProviderFactory, and finally
 * CreationExtras.Empty.
 */
package com.gardatec.maps.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/** Returns the owner's default creation extras, or empty extras when it has none. */
class LazyOwnerCreationExtrasCopy(ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = ownerDelegate

    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            val extras = function.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reading value resolves the shared owner lazy on first use, so the owner is created only
        // when a view model is first requested.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
