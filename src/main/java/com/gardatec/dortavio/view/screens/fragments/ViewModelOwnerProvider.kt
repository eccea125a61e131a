package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner lambda for a `viewModels()` delegate: invokes [ownerProducer] and
 * returns its result as the `ViewModelStoreOwner`.
 */
class ViewModelOwnerProvider(private val ownerProducer: FragmentOwnerLambda4) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException when the producer returns an object that is not a
        // ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
