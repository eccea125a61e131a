/*
 * Collects the main ViewModel's event stream with IncidentStateCollector, suspending for as long
 * as the collection runs.
 */
package com.gardatec.dortavio.view.screens

internal class MainFlowCollectorLambda(
    private val activity: MainActivity,
) {

    suspend operator fun invoke() {
        activity.viewModel.uiState.events.collect(IncidentStateCollector(activity))
    }
}
