/*
 * Acts as a function that returns the view model store of a lazily resolved owner; the owner is
 * looked up on first invoke, not at construction.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda2(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
