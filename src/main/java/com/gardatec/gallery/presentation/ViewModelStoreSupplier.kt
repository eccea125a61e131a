/*
 * Gives the lazily resolved owner's ViewModelStore, forcing the Lazy on the first invocation.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val storeOwner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return storeOwner.value.viewModelStore
    }
}
