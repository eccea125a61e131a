/*
 * Returns the fragment from FragmentProvider as a ViewModelStoreOwner, which androidx Fragment
 * implements, so it can serve as an owner producer.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer : FragmentProvider) : () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
