package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner lambda for a `viewModels()` delegate: invokes [ownerProducer] and
 * returns its result as the `ViewModelStoreOwner`.
 */
class OwnerProducerAdapter(private val ownerProducer: FragmentSelfLambda) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException when the producer returns an object that is not a
        // ViewModelStoreOwner.
        return this.ownerProducer.invoke() as ViewModelStoreOwner;
    }
}
