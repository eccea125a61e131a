/*
 * Supplies creation extras for the login view model, and an explicitly given producer always wins.
 * Otherwise it uses the owner's default extras, or Empty when the owner has no default factory.
 */
package dortavio.feature.authentication.presentation

class LoginExtrasProducer(
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)? = null
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        extrasProducer?.let { return it() }
        val owner = ownerDelegate.value
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
