/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; null or any other type
 * throws on invoke.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: () -> Any?) : (() -> ViewModelStoreOwner) {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
