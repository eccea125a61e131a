/*
 * Supplies the AwardsFragment from FragmentSelfLambda as the ViewModelStoreOwner. No cast is
 * needed, because a Fragment is already a store owner.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ProducerOwnerLambda(
    private val ownerProducer: FragmentSelfLambda,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
