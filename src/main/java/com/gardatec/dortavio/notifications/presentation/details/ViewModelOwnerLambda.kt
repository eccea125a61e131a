/*
 * Gives the fragment from the producer as the view model store owner.
 */
package com.gardatec.dortavio.notifications.presentation.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(
    private val ownerProducer: FragmentProducerLambda
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
