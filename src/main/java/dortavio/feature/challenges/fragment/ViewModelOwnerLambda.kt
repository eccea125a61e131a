/*
 * Resolves a view model owner by invoking the provider and casting its result.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(private val ownerProducer: FragmentProviderLambda) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
