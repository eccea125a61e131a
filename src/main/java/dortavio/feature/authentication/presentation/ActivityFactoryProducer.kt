/*
 * Supplies the activity holder's default ViewModel provider factory, read on each call.
 */
package dortavio.feature.authentication.presentation

class ActivityFactoryProducer(private val holder: AuthenticationActivityHolder) : () -> Any {
    override fun invoke(): Any = holder.defaultViewModelProviderFactory
}
