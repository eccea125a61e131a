package dortavio.feature.emergency.presentation.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val ownerProducer: FragmentOwnerLambda) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Fragment implements ViewModelStoreOwner, so this cast holds for any fragment.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
