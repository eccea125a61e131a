/*
 * Invokes SearchViewModelOwnerLambda and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException for any other type. Inside a lazy, this runs only once.
 */
package com.gardatec.maps.presentation.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Resolves the search view model's owner from its producer. */
class OwnerStoreProducer(ownerProducer: SearchViewModelOwnerLambda) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Any? = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
