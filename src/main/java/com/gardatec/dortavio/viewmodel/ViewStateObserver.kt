/*
 * Merges the vehicle list and Bluetooth device flows into the device list screen's view state,
 * emitting a fresh list state and storing the raw camera list on each change.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

private suspend fun DeviceListViewModel.observeViewState() {
    // combine waits until both flows have emitted once, then reruns the block whenever either
    // emits.
    combine(
        vehicleListHandler.vehiclesListFlow,
        btManager.devicesFlow
    ) { vehicleList, deviceStatus -> vehicleList to deviceStatus }
        .collect { (dashCamList, devicesStatus) ->

            initAutoProvisioning()

            // Cameras without deviceData are left out of the vehicle list.
            val mappedVehicles = dashCamList.mapNotNull { cam ->
                cam.deviceData?.let { VehicleListAdapter.Vehicle(cam, it) }
            }

            // Pairs each device's applicationName with its display data.
            val mappedDevices = VehicleListAdapter.Devices(
                devicesStatus.map { device ->
                    device.applicationName to VehicleListAdapter.Device(
                        name = device.name,
                        address = device.macAddress,
                        logo = device.logoFromType,
                        color = device.monoColor
                    )
                }
            )

            _viewState.emit(
                VehicleListState(
                    vehicles = mappedVehicles,
                    devices = mappedDevices
                )
            )

            _uiState.update { it.copy(dashCamList = dashCamList) }
        }
}
