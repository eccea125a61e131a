/*
 * Forwards each call to the wrapped producer, so the owner is fetched again every time and never
 * cached.
 */
package dortavio.feature.challenges.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
