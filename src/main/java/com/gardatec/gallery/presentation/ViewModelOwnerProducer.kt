package com.gardatec.gallery.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Defers to the wrapped owner producer on every invocation and returns whatever
 * ViewModelStoreOwner it produces; nothing is cached here.
 */
internal class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
