/*
 * Collects the alerts manager's user-voted flow into a LoadingFlowCollector until the flow ends.
 */
package com.gardatec.maps.presentation.viewmodel

class StateCollectLambda(private val viewModel: MapBaseViewModel) {
    suspend fun run() {
        viewModel.alertsManager.getShowUserVotedFlow()
            .collect(LoadingFlowCollector(viewModel))
    }
}
