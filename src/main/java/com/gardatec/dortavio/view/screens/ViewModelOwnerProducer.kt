/*
 * Adapts a fragment producer into a view-model store owner producer, calling it on each
 * invocation.
 */
package com.gardatec.dortavio.view.screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
