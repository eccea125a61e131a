/*
 * Gets the owner from the producer and casts it to ViewModelStoreOwner; a result that is not an
 * owner throws ClassCastException.
 */
package com.gardatec.dortavio.view.screens

class ViewModelOwnerLambda(private val ownerProducer: ResumedLifecycleFragmentLambda) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return ownerProducer() as androidx.lifecycle.ViewModelStoreOwner
    }
}
