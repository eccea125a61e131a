/*
 * Emits one loading state, which may be null, into the manager's loading state flow.
 */
package com.gardatec.dortavio.bluetooth

class EmitStateLambda(
    private val incidentManager: IncidentManager,
    private val state: IncidentLoadingState?
) {
    suspend operator fun invoke() {
        incidentManager._incidentLoadingStateFlow.emit(state)
    }
}
