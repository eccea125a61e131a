/*
 * Returns the ViewModelStore of the lazily held owner, resolving that owner on the first invoke.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
