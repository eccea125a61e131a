/*
 * Collects the view model's incident states into an IncidentStateCollector bound to the activity.
 */
package dortavio.feature.emergency.presentation.details

internal val IncidentStateCollectingAction: suspend IncidentReportDetailsActivity.() -> Unit = {
    viewModel.incidentState.collect(IncidentStateCollector(this))
}
