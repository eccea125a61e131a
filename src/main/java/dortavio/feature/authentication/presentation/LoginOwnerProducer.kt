/*
 * Casts the fragment producer's result to ViewModelStoreOwner, so anything else throws
 * ClassCastException.
 */
package dortavio.feature.authentication.presentation

class LoginOwnerProducer(private val ownerProducer: LoginFragmentProducer) : () -> Any {
    override fun invoke(): Any = ownerProducer() as androidx.lifecycle.ViewModelStoreOwner
}
