/*
 * Adapts FragmentProviderLambda into a producer of ViewModelStoreOwner by casting its result,
 * which must implement ViewModelStoreOwner or the cast throws ClassCastException.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer2(
    private val ownerProducer: FragmentProviderLambda,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
