/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving that owner on the first call.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val storeOwner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return storeOwner.value.viewModelStore
    }
}
