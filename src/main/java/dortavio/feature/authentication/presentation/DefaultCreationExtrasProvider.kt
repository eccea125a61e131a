/*
 * Supplies ViewModel creation extras as a function, returning the result of extrasProducer when it
 * is set and otherwise the holder's default extras.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasProvider(
    private val holder: AuthenticationActivityHolder
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: holder.defaultViewModelCreationExtras
}
