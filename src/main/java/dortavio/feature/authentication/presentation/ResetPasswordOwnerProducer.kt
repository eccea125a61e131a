/*
 * Casts the fragment producer's result to ViewModelStoreOwner, so any other type throws
 * ClassCastException.
 */
package dortavio.feature.authentication.presentation

class ResetPasswordOwnerProducer(private val ownerProducer: ResetPasswordFragmentProducer) :
    () -> Any {
    override fun invoke(): Any = ownerProducer() as androidx.lifecycle.ViewModelStoreOwner
}
