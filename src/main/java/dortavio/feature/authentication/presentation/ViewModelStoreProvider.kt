/*
 * Returns the ViewModelStore of a lazily resolved owner. The first call initialises the Lazy, so
 * the owner must be available by then.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
