/*
 * Supplies view-model creation extras from a lazily resolved store owner, falling back to empty
 * extras when the owner offers no defaults.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class DefaultExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // No extras producer is supplied, so the owner's default extras are used.
    private val extrasProducer: (() -> CreationExtras)? = null

    public override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        // Reading the lazy here rather than at construction means the owner is not reached until
        // extras are first requested.
        val owner: ViewModelStoreOwner = ownerDelegate.getValue(Unit,
                ::ownerDelegate)
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
