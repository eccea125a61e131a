/*
 * Invokes the producer and casts its result to ViewModelStoreOwner; other results throw.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val ownerProducer: FragmentProducerLambda2) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
