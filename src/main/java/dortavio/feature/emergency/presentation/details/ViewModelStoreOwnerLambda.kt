/*
 * Forwards to FragmentOwnerLambda, so the ViewModelStoreOwner it returns is that fragment itself.
 */
package dortavio.feature.emergency.presentation.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val ownerProducer: FragmentOwnerLambda) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
