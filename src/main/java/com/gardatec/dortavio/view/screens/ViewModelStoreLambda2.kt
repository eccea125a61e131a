/*
 * Reads the lazy owner, resolving it on first use, and returns that owner's ViewModelStore.
 */
package com.gardatec.dortavio.view.screens

class ViewModelStoreLambda2(private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
