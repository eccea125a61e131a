/*
 * Wraps an owner-producing lambda as a function object that calls it on each invocation.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
