package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda implementation for providing ViewModelStoreOwner.
 *
 * @param ownerProducer Function that produces the owner Fragment.
 */
class ViewModelOwnerLambda2(
    private val ownerProducer: FragmentProducerLambda,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast always succeeds because every Fragment implements ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
