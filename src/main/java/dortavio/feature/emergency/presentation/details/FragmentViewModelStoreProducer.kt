/*
 * Returns the lazily resolved owner's ViewModelStore, so the owner is first resolved only when a
 * store is requested.
 */
package dortavio.feature.emergency.presentation.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
