/*
 * Supplies the view model store owner by casting ParentFragmentProvider2's result; the cast throws
 * if that result is not a ViewModelStoreOwner.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda3(private val ownerProducer: ParentFragmentProvider2) :
    Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
