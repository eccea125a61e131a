/*
 * Turns each AuthState into a Boolean and forwards true to the wrapped collector only when the
 * state is Authenticated.
 */
package com.gardatec.dortavio.auto

import app.auth.AuthState
import app.auth.Authenticated
import kotlinx.coroutines.flow.FlowCollector

class AuthenticatedFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        collector.emit(value is Authenticated)
    }
}
