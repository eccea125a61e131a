/*
 * Adapts a FragmentProviderLambda into a ViewModelStoreOwner producer, calling it anew on each
 * invoke.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerLambda(private val ownerProducer: FragmentProviderLambda) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
