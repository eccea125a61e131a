/*
 * Delegates to ViewModelsFragmentProducer, so the view model store owner is the event fragment
 * itself.
 */
package com.gardatec.dortavio.remote

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: ViewModelsFragmentProducer) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
