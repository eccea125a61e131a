/*
 * Returns the ViewModelStore of the owner, resolving the Lazy only when a store is first
 * requested.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelStoreLambda3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
