package dortavio.feature.challenges.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ProducerOwnerLambda(
    private val ownerProducer: FragmentSelfLambda,
) : () -> ViewModelStoreOwner {
    /**
     * The cast holds because the Fragment that FragmentSelfLambda returns implements
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
