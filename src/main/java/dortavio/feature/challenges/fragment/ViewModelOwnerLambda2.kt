/*
 * Turns the FragmentProviderLambda producer into a ViewModelStoreOwner producer by casting each
 * value it yields.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda2(
    private val ownerProducer: FragmentProviderLambda
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
