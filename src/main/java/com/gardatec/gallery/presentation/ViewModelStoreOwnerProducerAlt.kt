/*
 * A ViewModelStoreOwner supplier that returns whatever ownerProducer yields each time it is
 * invoked.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducerAlt(val ownerProducer: ParentFragmentProvider) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
