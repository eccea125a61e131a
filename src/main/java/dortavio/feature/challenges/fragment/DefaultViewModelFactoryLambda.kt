/*
 * Chooses the view-model factory: the lazily resolved owner's default factory when it has one,
 * otherwise the awards fragment's own default factory.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class DefaultViewModelFactoryLambda(
    private val fragment: AwardsFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    public override fun `invoke`(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.getValue(Unit,
                ::ownerDelegate)
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // This fallback still yields a factory when the owner has no default of its own.
            fragment.defaultViewModelProviderFactory
        }
    }
}
