/*
 * Turns a fragment provider into a ViewModelStoreOwner; the cast throws ClassCastException
 * otherwise.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the owning fragment as [ViewModelStoreOwner].
 */
class OwnerProducerLambda(private val ownerProducer: FragmentProvider) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
