/*
 * Returns the ViewModelStore through the lazy owner delegate, which resolves the owner on the
 * first call and reuses it afterwards.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreSupplierLambda(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
