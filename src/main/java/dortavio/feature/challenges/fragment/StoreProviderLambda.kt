/*
 * Returns the owner's ViewModelStore, resolving the Lazy owner on the first access if that has not
 * already happened.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProviderLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
