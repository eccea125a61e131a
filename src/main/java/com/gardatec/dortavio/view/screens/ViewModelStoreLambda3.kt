/*
 * Supplies the view model store of the lazily resolved owner, resolving the owner on first
 * request.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Base classes: Function0<androidx.lifecycle.ViewModelStore>
class ViewModelStoreLambda3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
