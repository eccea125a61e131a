package com.gardatec.maps.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Returns the view model store of the lazily resolved owner. */
class LazyOwnerViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The first read resolves the owner through the lazy delegate, and later calls reuse that
        // owner.
        return ownerDelegate.value.viewModelStore
    }
}
