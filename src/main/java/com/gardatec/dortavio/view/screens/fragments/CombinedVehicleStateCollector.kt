/*
 * Runs as a suspend lambda on a coroutine scope. It joins the fragment's vehicle list flow with
 * the Bluetooth device flow and hands each vehicle list to ConnectedDevicesCollector.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.combine

class CombinedVehicleStateCollector(private val fragment: SelectDeviceDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectStates()


    suspend fun collectStates() {
        // combine emits only after both flows have emitted once. The device value is discarded, so
        // a device change re-sends the latest vehicle list.
        combine(
            fragment.vehicleListHandler.vehiclesListFlow,
            fragment.btManager.devicesFlow,
            { vehicles, _ -> vehicles }
        ).collect(ConnectedDevicesCollector(fragment))
    }

}
