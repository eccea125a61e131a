/*
 * Gets the ViewModelStoreOwner from FragmentOwnerLambda's fragment, a cast that holds because
 * Fragment implements ViewModelStoreOwner.
 */
package com.gardatec.subscriptions.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerLambda3(private val ownerProducer: FragmentOwnerLambda) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
