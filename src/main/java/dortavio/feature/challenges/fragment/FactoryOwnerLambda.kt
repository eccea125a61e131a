/*
 * Chooses the ViewModel factory for AddWidgetFragment.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryOwnerLambda(
    private val fragment: AddWidgetFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner's default factory wins when the owner offers one. Otherwise the fragment's own
        // default factory is used, so a factory is always returned.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
