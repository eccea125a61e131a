/*
 * Reads the ViewModelStore from the lazy owner, resolving that owner on the first call; later
 * calls reuse the same owner instance.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the delegated owner.
 */
internal class ViewModelStoreProducer2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
