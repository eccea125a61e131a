/*
 * Turns a FragmentProducer into a ViewModelStoreOwner supplier by returning the fragment that it
 * yields.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(val ownerProducer: FragmentProducer) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
