/*
 * Turns FragmentOwnerLambda5 into a ViewModelStoreOwner producer by casting whatever it returns,
 * so a result that is not an owner throws.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda5(
    private val ownerProducer: FragmentOwnerLambda5
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
