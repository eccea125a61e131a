/*
 * Forwards each emitted IncidentUploadState, in order, to MainActivity's incidentUploadListener on
 * the collecting coroutine.
 */
package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.bluetooth.IncidentUploadState
import kotlinx.coroutines.flow.FlowCollector

class IncidentUploadCollector(private val activity: MainActivity) : FlowCollector<IncidentUploadState> {
    override suspend fun emit(value: IncidentUploadState) {
        activity.incidentUploadListener(value)
    }
}
