/*
 * Adapts a FragmentProviderLambda to a () -> ViewModelStoreOwner, passing each call straight to
 * it.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerProducer(
    private val ownerProducer: FragmentProviderLambda,

    ) : () -> ViewModelStoreOwner {
    public operator override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
