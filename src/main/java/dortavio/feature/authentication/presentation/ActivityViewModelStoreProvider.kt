/*
 * Exposes the holder's ViewModelStore as a function that returns the store on each call.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val holder: AuthenticationActivityHolder
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = holder.viewModelStore
}
