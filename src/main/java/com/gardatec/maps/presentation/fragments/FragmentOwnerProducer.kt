/*
 * Supplies the ViewModelStoreOwner by invoking the wrapped FragmentProvider2 on every call.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerProducer(private val ownerProducer: FragmentProvider2) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
