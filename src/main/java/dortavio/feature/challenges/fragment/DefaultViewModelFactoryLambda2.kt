/*
 * Supplies a ViewModelProvider.Factory by preferring the lazily resolved owner's default factory
 * and otherwise falling back to the fragment's own default factory.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda2(
    private val fragment: NewRewardFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke() : ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
            // If the owner's factory is null, control falls through to the fragment's default
            // factory.
            defaultViewModelProviderFactory?.run { return this }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
