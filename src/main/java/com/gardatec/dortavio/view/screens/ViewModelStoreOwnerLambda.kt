/*
 * Adapts a fragment producer into a ViewModelStoreOwner producer, calling it again on every
 * invoke.
 */
package com.gardatec.dortavio.view.screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val ownerProducer: () -> Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
