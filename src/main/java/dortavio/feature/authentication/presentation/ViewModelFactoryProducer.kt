/*
 * Chooses the ViewModelProvider.Factory for a PreSignUpFragment view model, using a lazily
 * resolved store owner.
 */
package dortavio.feature.authentication.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(fragment: PreSignUpFragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    private val thisViewModels: Fragment = fragment
    /**
     * The owner's default factory is preferred when the owner provides one; otherwise the
     * fragment's own default factory is used.
     */
    override fun invoke(): ViewModelProvider.Factory { val owner = ownerDelegate.value; return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory }
}
