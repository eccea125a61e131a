/*
 * Casts each value from the wrapped producer to ViewModelStoreOwner; any other type throws
 * ClassCastException on invoke.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(private val ownerProducer: () -> Any) : (() -> ViewModelStoreOwner) {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
