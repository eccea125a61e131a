/*
 * Returns the view-model store of the lazily resolved owner, resolving that owner on the first
 * call and reusing it afterwards.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreLambda3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    public override fun `invoke`(): ViewModelStore {
        return ownerDelegate.getValue(Unit, ::ownerDelegate).viewModelStore
    }
}
