/*
 * Adapts a ThisFragmentProducer to a function type, returning its owner per call.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerLambda2(private val ownerProducer: ThisFragmentProducer) :
    () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
