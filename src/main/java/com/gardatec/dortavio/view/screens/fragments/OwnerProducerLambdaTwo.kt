/*
 * Wraps a ViewModelStoreOwner producer and delegates every invocation to it, returning that
 * producer's owner unchanged.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProducerLambdaTwo(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : (() -> ViewModelStoreOwner) {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
