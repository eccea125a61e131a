/*
 * Supplies CreationExtras for ViewModel creation as a plain function object, so it can be passed
 * wherever a producer lambda is expected. The lazily held store owner is resolved only when the
 * optional producer is absent or returns null.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicit extras win; otherwise fall back to the owner's defaults, then to empty extras.
        extrasProducer?.invoke()?.let { return it }
        // Reading value forces the Lazy, so the owner is first created on this path and never when
        // explicit extras exist.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
