/*
 * Builds creation extras for a view model from the owner's defaults.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasOwnerLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
    // No custom extras producer, so the owner's defaults are used
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * An owner without HasDefaultViewModelProviderFactory yields CreationExtras.Empty, so the
     * caller never receives null. Accessing the Lazy resolves the owner if that has not happened
     * yet.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
