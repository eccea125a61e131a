package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function reference helper: unwraps a ParentFragmentProvider to its ViewModelStoreOwner.
 */
class OwnerProducerCaster(
    private val ownerProducer: ParentFragmentProvider
) : () -> ViewModelStoreOwner {
    /**
     * This is an unchecked cast that throws ClassCastException if the provided object is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
