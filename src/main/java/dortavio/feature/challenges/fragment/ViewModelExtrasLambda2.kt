/*
 * Produces creation extras for a view model from a lazily resolved store owner: the owner's
 * defaults when it provides them, and empty extras otherwise.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ViewModelExtrasLambda2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // No extras producer is supplied, so the owner's default extras are used.
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Because extrasProducer is a val fixed at null, the elvis branch is the one that runs.
     */
    public override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        // The owner is first resolved on this call.
        val owner: ViewModelStoreOwner = ownerDelegate.getValue(Unit,
                ::ownerDelegate)
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
