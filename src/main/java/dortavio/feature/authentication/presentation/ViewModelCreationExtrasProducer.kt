package dortavio.feature.authentication.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>? = null
    /**
     * Explicit extras win; otherwise the owner's default extras, or Empty when the owner provides
     * no default factory.
     */
    override fun invoke(): CreationExtras { val ep = extrasProducer; val d = ep?.invoke(); if (d != null) return d; val o = ownerDelegate.value; return if (o is HasDefaultViewModelProviderFactory) (o as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty }
}
