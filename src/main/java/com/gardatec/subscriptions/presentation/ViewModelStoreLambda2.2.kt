package com.gardatec.subscriptions.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store producer for a `viewModels` delegate; returns the store of the lazily resolved owner.
 */
class ViewModelStoreLambda2(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * The lazy owner is resolved on the first call, and later calls reuse it.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
