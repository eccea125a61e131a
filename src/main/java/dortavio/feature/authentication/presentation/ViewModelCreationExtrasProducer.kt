/*
 * Produces CreationExtras for view model creation from a lazily resolved store owner.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>? = null
    /**
     * The first call resolves ownerDelegate. The owner's default extras are used when it provides
     * them; otherwise CreationExtras.Empty is returned.
     */
    override fun invoke(): CreationExtras { val extras = extrasProducer?.invoke(); if (extras != null) return extras; val owner = ownerDelegate.value; return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty }
}
