/*
 * Supplies the CreationExtras for a ViewModel lookup and resolves the owner from ownerDelegate
 * only when invoked.
 */
package com.gardatec.subscriptions.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An invocation of a Function0<androidx.lifecycle.viewmodel.CreationExtras> lambda
 */
internal class CreationExtrasLambda(private val ownerDelegate: Lazy<*>) : Function0<CreationExtras> {

    /**
     * This is null, so invoke always falls through to the owner's extras.
     */
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }
        // ownerDelegate must yield a ViewModelStoreOwner or the cast throws; an owner without a
        // default factory gets CreationExtras.Empty.
        val viewModelStoreOwner: ViewModelStoreOwner = ownerDelegate.value as ViewModelStoreOwner
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
