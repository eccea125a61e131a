/*
 * Collects the traffic mode flow with a ProgressFlowCollector, suspending while collection runs.
 */
package com.gardatec.maps.presentation.viewmodel

internal class ProgressCollectLambda(private val viewModel: MapViewModel) {

    suspend fun collectProgress() {
        viewModel.trafficModeHolder.trafficModeFlow.collect(ProgressFlowCollector(viewModel))
    }
}
