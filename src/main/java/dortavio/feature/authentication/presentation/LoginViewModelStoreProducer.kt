/*
 * Resolves the lazy owner on first use and returns its view model store.
 */
package dortavio.feature.authentication.presentation

class LoginViewModelStoreProducer(private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>) :
    () -> Any {
    override fun invoke(): Any = ownerDelegate.value.viewModelStore
}
