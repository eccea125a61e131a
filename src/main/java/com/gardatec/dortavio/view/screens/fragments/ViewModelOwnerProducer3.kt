/*
 * Wraps an owner producer so it can be passed as a function object; each invoke delegates to that
 * producer.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer3(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Nothing is cached, so the producer runs again on every call.
        return ownerProducer()
    }
}
