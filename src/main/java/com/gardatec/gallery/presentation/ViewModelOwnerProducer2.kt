/*
 * Returns what ownerProducer yields, cast to ViewModelStoreOwner, and the cast throws
 * ClassCastException otherwise.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer2(private val ownerProducer: ChildFragmentLambda) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
