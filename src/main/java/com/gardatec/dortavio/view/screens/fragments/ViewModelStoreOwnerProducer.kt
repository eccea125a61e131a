/*
 * Returns what the FragmentProvider2 produces, cast to ViewModelStoreOwner; any other result
 * throws ClassCastException when the delegate resolves its owner.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] for a viewModels delegate.
 */
internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: FragmentProvider2,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
