/*
 * Adapts an OwnerFragmentLambda into a ViewModelStoreOwner producer, delegating to it on every
 * invoke.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: OwnerFragmentLambda) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
