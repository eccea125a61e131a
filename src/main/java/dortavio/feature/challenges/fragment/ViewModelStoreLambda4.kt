/*
 * Returns the lazily resolved owner's ViewModelStore. The owner is resolved on the first call and
 * reused afterwards.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreLambda4(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
