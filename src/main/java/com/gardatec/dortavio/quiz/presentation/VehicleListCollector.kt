/*
 * Feeds every vehicle list from the handler's flow into updateRecommendations, in emission order.
 */
package com.gardatec.dortavio.quiz.presentation

internal suspend fun RecommendationsViewModel.collectVehicleList()
{
    val flow = vehicleListHandler.vehiclesListFlow
    val flowCollector = VehicleListFlowCollector(this@collectVehicleList)
    flow.collect(flowCollector)
}
