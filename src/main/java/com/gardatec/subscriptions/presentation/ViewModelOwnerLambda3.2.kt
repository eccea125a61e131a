package com.gardatec.subscriptions.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls [ownerProducer] and casts the result to [ViewModelStoreOwner].
 */
class ViewModelOwnerLambda3(private val ownerProducer: FragmentOwnerLambda) : () -> ViewModelStoreOwner {
    /**
     * A Fragment already implements ViewModelStoreOwner, so this cast never fails.
     */
    @Suppress("USELESS_CAST")
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
