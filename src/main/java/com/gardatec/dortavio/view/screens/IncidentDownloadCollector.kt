/*
 * Collects IncidentDownloadState values from a flow and passes each one, in the order it arrives,
 * to MainActivity's incidentDowloadListener on the collecting coroutine.
 */
package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.bluetooth.IncidentDownloadState
import kotlinx.coroutines.flow.FlowCollector

public class IncidentDownloadCollector(
    private val activity: MainActivity
) : FlowCollector<IncidentDownloadState> {
    override suspend fun emit(
        value: IncidentDownloadState
    ) {
        activity.incidentDowloadListener(value)
    }

}
