package com.gardatec.dortavio.quiz.presentation

import com.gardatec.dortavio.model.Vehicle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each list, including empty ones, to updateRecommendations in emission order.
 */
internal class VehicleListFlowCollector(private val viewModel: RecommendationsViewModel) : FlowCollector<List<Vehicle>>
{
    override suspend fun emit(value: List<Vehicle>): Unit
            = viewModel.updateRecommendations(value)
}
