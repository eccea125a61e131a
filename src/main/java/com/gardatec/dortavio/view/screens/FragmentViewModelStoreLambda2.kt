/*
 * Turns a lazily resolved owner into a producer of that owner's view-model store.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class FragmentViewModelStoreLambda2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) :
    () -> ViewModelStore {
    /**
     * Reading value resolves the lazy owner on the first call, and later calls reuse that owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
