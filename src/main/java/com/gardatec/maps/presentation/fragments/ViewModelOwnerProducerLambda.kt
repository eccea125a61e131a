/*
 * Adapts a LazyComponentSupplier into a ViewModelStoreOwner producer, calling it again on every
 * invoke.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducerLambda(private val ownerProducer: LazyComponentSupplier) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
