package dortavio.feature.emergency.presentation.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading ownerDelegate.value only on invoke defers creating the owner until a store is first
 * requested.
 */
class ViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Resolves the lazily created owner and hands out its store
        val viewModelStore: ViewModelStore = ownerDelegate.value.viewModelStore

        return viewModelStore
    }
}
