package com.gardatec.dortavio.quiz.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each list, including empty ones, to vehicleListListener in emission order.
 */
internal class VehicleListFlowCollector(private val viewModel: RecommendationsViewModel) : FlowCollector<List<Vehicle>>
{
    override suspend fun emit(value: List<Vehicle>): Unit
            = viewModel.vehicleListListener(value)
}
