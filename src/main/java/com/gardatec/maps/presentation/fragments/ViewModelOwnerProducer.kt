package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Turns the ActivityProvider's result into a ViewModelStoreOwner.
 */
class ViewModelOwnerProducer(ownerProducer: ActivityProvider) : () -> ViewModelStoreOwner {

    private val ownerProducer: () -> Any? = ownerProducer

    /**
     * If the provided object is not a ViewModelStoreOwner, this cast throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
