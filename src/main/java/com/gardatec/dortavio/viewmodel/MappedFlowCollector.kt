/*
 * Adapts a Boolean collector to auth states: it emits true only for Authenticated and false for
 * any other state.
 */
package com.gardatec.dortavio.viewmodel

import app.auth.Authenticated
import app.auth.AuthState
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        collector.emit(value is Authenticated)
    }
}
