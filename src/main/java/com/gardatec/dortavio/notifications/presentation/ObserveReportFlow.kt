/*
 * Deletes an incident report by its id and routes every resulting state into the matching
 * collector.
 */
package com.gardatec.dortavio.notifications.presentation

import alert.feed.Incident

class ObserveReportFlow(
    private val viewModel: NotificationsViewModel,
    private val item: Incident
) {

    suspend fun run() {
        // Suspends until the deletion flow finishes emitting.
        viewModel.deleteIncidentReportUseCase.invoke(
            reportId = item.getId()
        ).collect(
            EmergencyEventCollector(viewModel, item)
        )
    }
}
