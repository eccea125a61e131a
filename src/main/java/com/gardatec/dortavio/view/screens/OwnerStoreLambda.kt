/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is resolved on the first
 * call.
 */
package com.gardatec.dortavio.view.screens

class OwnerStoreLambda(private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
