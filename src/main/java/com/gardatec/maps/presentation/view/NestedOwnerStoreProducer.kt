/*
 * Turns FragmentOwnerLambda into a ViewModelStoreOwner producer by invoking it and casting the
 * result; an androidx Fragment implements ViewModelStoreOwner, so the cast holds.
 */
package com.gardatec.maps.presentation.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Resolves the view model owner supplied by [FragmentOwnerLambda]. */
class NestedOwnerStoreProducer(ownerProducer: FragmentOwnerLambda) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Any? = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
