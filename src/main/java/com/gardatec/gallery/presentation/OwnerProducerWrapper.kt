package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function reference helper: unwraps a ParentFragmentProducer to its ViewModelStoreOwner.
 */
class OwnerProducerWrapper(
    private val ownerProducer: ParentFragmentProducer
) : () -> ViewModelStoreOwner {
    /**
     * This throws ClassCastException if the producer's fragment does not implement
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
