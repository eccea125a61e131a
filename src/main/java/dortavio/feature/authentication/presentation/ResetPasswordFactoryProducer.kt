/*
 * Picks the reset-password view model factory, using the owner's default factory when it offers
 * one and the reset-password fragment's own default factory otherwise.
 */
package dortavio.feature.authentication.presentation

class ResetPasswordFactoryProducer(
    private val fragment: ResetPasswordFragment,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> Any {
    override fun invoke(): Any {
        return (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
