/*
 * Yields the ViewModelStore of a lazily resolved owner, which is resolved on the first call to
 * invoke.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelStoreProducer2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
