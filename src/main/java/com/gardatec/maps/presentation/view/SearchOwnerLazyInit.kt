/*
 * Produces a ViewModelStoreOwner by calling the wrapped producer and casting its result. The cast
 * fails if that result is not an owner.
 */
package com.gardatec.maps.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class SearchOwnerLazyInit(private val ownerProducer :FragmentOwnerLambda2):() -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
