/*
 * Feeds auth state emissions to the owner, storing each new value and calling onAuthStateChanged
 * only when it differs from the stored state.
 */
package dortavio.core.common.auth.component

import app.auth.AuthState
import kotlinx.coroutines.flow.FlowCollector

class AuthStateCollector(
    private val owner: AuthStateComponent,
) : FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        val currentAuthState = owner.currentAuthState

        if (currentAuthState == value) return
        owner.currentAuthState = value

        owner.onAuthStateChanged()
    }
}
