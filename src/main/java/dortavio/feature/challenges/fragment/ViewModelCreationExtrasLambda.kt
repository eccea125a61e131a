/*
 * Produces CreationExtras for creating a view model. A set extrasProducer takes priority.
 * Otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty if the
 * owner supplies no defaults.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasLambda(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return extrasProducer?.invoke() ?: run {
            // Reading value resolves the lazy owner on first use and reuses it afterwards.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
