package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view-model store owner by invoking FragmentOwnerProducer, so the owner is the
 * GalleryDetailsFragment it holds.
 */
internal class ViewModelOwnerLambda2(private val ownerProducer: FragmentOwnerProducer) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
