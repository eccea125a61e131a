/*
 * Gives the view model store of a lazily created owner: the first invoke initializes the Lazy, and
 * later calls reuse that owner.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
