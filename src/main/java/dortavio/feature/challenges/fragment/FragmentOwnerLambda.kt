/*
 * Adapts the ChallengesFragmentLambda producer into a ViewModelStoreOwner producer by casting each
 * value it returns.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerLambda(
    private val ownerProducer: ChallengesFragmentLambda
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
