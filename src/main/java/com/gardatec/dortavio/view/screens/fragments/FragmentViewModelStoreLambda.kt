/*
 * Supplies a ViewModelStore on demand. The lazy owner is resolved only when invoked, so the owner
 * isn't created before first use.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
