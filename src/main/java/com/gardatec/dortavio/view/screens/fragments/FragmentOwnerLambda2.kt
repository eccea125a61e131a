package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Zero-argument function that resolves the [ViewModelStoreOwner] by invoking the wrapped producer.
 *
 * @property ownerProducer The producer that returns the owner for the current scope.
 */
internal class FragmentOwnerLambda2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Returns the [ViewModelStoreOwner] produced by the wrapped [ownerProducer], unchanged.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
