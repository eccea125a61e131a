/*
 * Adapts ViewModelOwnerLambda4 into a ViewModelStoreOwner producer by casting its result, so a
 * result that is not an owner throws ClassCastException.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda4(
    private val ownerProducer: ViewModelOwnerLambda4
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
