/*
 * Adapts the fragment producer so the returned fragment is used as the ViewModelStoreOwner.
 */
package com.gardatec.dortavio.notifications.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: FragmentOwnerProducer
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
