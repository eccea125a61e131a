/*
 * Delegates every call to ownerProducer and returns whatever owner it yields, without caching.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
