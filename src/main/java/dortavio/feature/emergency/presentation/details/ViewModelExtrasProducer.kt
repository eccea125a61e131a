/*
 * Supplies CreationExtras for a view model lookup. An explicit producer takes priority. Otherwise
 * it uses the owner's default extras, or Empty when the owner has no default factory.
 */
package dortavio.feature.emergency.presentation.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
    private val extrasProducer: (() -> CreationExtras)? = null
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { producer -> return producer() }
        // The lazy owner is resolved only here, when the extras are requested.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
