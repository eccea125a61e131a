/*
 * Gives the view model store of the owner in ownerDelegate, and reading value first creates that
 * owner.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
