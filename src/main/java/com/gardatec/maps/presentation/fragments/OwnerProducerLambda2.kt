package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from [ownerProducer].
 */
class OwnerProducerLambda2(
    val ownerProducer: SelfFragmentProducer,
) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
