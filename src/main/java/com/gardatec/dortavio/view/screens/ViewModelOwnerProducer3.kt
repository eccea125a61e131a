/*
 * Returns the fragment supplied by FragmentProducer as its ViewModelStoreOwner, an interface every
 * androidx Fragment implements.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer3(private val ownerProducer: FragmentProducer) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
