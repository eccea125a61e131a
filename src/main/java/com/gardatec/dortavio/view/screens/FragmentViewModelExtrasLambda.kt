/*
 * Supplies CreationExtras for a view model scoped to a lazily resolved owner. Because the producer
 * field stays null, the result always comes from the owner: its default creation extras if it
 * implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class FragmentViewModelExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    // No extras producer is supplied, so the owner's default extras are used.
    private val extrasProducer: (() -> CreationExtras?)? = null

    override operator fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val createExtras = extrasProducer.invoke()
            if (createExtras != null) {
                return createExtras
            }
        }
        // The owner is resolved only after the producer path is skipped, so the lazy value is
        // first read here.
        val owner = ownerDelegate.value
        var hasDefaultCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // An owner without a default factory adds no extras, so the view model is created with
            // an empty set.
            CreationExtras.Empty
        }
        return hasDefaultCreationExtras as CreationExtras
    }

}
