/*
 * Wraps ownerProducer as a Function0 and calls it again on every invoke, returning its result
 * unchanged.
 */
package com.gardatec.subscriptions.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * An invocation of a Function0<ViewModelStoreOwner> lambda
 */
internal class ViewModelOwnerLambda2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
