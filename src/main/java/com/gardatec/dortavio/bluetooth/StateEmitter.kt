/*
 * Emits one incident download state, which may be null, into the incident manager's download state
 * flow.
 */
package com.gardatec.dortavio.bluetooth

class StateEmitter(
    private val incidentManager: IncidentManager,
    private val state: IncidentDownloadState?
) {
    suspend fun emit() =
        incidentManager._incidentDownloadStateFlow.emit(
            state
        )
}
