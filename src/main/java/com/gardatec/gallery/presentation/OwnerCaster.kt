package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function reference helper: unwraps a FragmentProvider to its ViewModelStoreOwner.
 */
internal class OwnerCaster(
    private val ownerProducer: FragmentProvider
) : () -> ViewModelStoreOwner {
    /**
     * This is an unchecked cast that throws ClassCastException unless the produced object is a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
