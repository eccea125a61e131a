/*
 * Wraps another ViewModelStoreOwner producer and forwards each call to it, returning whatever
 * owner it yields.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProducerLambda3(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : (() -> ViewModelStoreOwner) {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
