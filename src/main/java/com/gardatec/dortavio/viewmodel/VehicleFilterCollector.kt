/*
 * Keeps the vehicle picker state in step with the vehicle list. Each emitted list is split into
 * the vehicle holding the current dashcam and the rest, and all of these are written to the view
 * state.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.Vehicle
import kotlinx.coroutines.flow.update

// Splits the vehicles into the one carrying the current dashcam and all the others
internal suspend fun VehicleSelectViewModel.collectVehicleFilter() {
    vehicleListHandler.vehiclesListFlow.collect { srcVehicleList ->
        val destVehicleList = mutableListOf<Vehicle>()
        var selectedVehicle: Vehicle? = null

        srcVehicleList.forEach { vehicle ->
            val foundDashcam = vehicle.dashcams.find { it.id == dashCamera?.id }

            // If several vehicles hold the dashcam, the last one wins. If none does, vehicleFrom
            // is null and every vehicle is filtered in.
            if (foundDashcam != null) {
                selectedVehicle = vehicle
            } else {
                destVehicleList.add(vehicle)
            }
        }

        // copy keeps the other fields, and update applies the change atomically.
        _viewState.update {
            it.copy(
                vehicleFrom = selectedVehicle,
                dashCamera = dashCamera,
                vehiclesAll = srcVehicleList,
                vehiclesFiltered = destVehicleList
            )
        }
    }
}
