/*
 * Emits one upload state, which may be null, into the manager's upload state flow.
 */
package com.gardatec.dortavio.bluetooth

class EmitProgressLambda(
    private val incidentManager: IncidentManager,
    private val state: IncidentUploadState?
) {
    suspend operator fun invoke() {
        incidentManager._incidentUploadStateFlow.emit(state)
    }
}
