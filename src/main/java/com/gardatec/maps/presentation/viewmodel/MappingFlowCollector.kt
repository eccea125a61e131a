/*
 * Wraps a downstream collector so each upstream emission is converted and forwarded within the
 * same emit call, which suspends the upstream until the downstream emit returns.
 */
package com.gardatec.maps.presentation.viewmodel

import app.data.DashboardViewState
import app.data.SpeedViewState
import kotlinx.coroutines.flow.FlowCollector

// Turns each speed state into a dashboard state for the wrapped collector
class MappingFlowCollector(private val collector: FlowCollector<*>):FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as SpeedViewState
        // A limit flagged unavailable is sent as null, whatever value it holds.
        val speedLimit = if (result.isSpeedLimitAvailable) result.speedLimit else null
        val dashboardViewState =
            DashboardViewState(result.currentSpeed, speedLimit, result.isUSACitizen)
        (collector as FlowCollector<DashboardViewState>).emit(dashboardViewState)
    }
}
