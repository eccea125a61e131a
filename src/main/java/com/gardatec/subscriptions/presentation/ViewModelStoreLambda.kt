/*
 * Returns the ViewModelStore of the owner in ownerDelegate and reads the lazy value only on
 * invoke; a value that is not a ViewModelStoreOwner makes the cast throw.
 */
package com.gardatec.subscriptions.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An invocation of a Function0<ViewModelStore> lambda
 */
internal class ViewModelStoreLambda(private val ownerDelegate: Lazy<*>):Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        val viewModelStoreOwner = ownerDelegate.value as ViewModelStoreOwner
        return viewModelStoreOwner.viewModelStore
    }
}
