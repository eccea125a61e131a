/*
 * Adapts a FragmentOwnerProducer into a ViewModelStoreOwner producer by calling it on each invoke.
 */
package dortavio.feature.emergency.presentation.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(private val ownerProducer: FragmentOwnerProducer) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
