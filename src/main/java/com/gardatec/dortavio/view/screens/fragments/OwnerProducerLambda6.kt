/*
 * Produces a ViewModelStoreOwner by invoking the wrapped producer and casting; any other result
 * throws ClassCastException.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda6(private val ownerProducer: ViewModelOwnerLambda7) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
