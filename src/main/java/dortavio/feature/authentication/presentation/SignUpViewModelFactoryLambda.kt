/*
 * Supplies the sign-up screen's view model factory on demand: each call reads the lazily resolved
 * owner and prefers that owner's default factory, falling back to the fragment's own default
 * factory.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SignUpViewModelFactoryLambda(
    private val fragment: SignUpFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
