/*
 * Re-sends the vehicle list whenever the vehicle list or the btManager device flow emits, dropping
 * the devices, and feeds each list to VehicleListCollector.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.combine

internal class ObserveCombinedState(private val viewModel: DashCamViewModel) {
    suspend fun run() {
        combine(
            viewModel.vehicleListHandler.vehiclesListFlow,
            viewModel.btManager.devicesFlow,
        ) { vehicles, _ -> vehicles }.collect(
            VehicleListCollector(
                viewModel
            )
        )
    }
}
