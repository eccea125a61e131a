/*
 * Flattens the dashcams of every vehicle in each emitted list and publishes whether any of them is
 * a CAMERA or COMBO device to the map data holder's presence flow.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.Vehicle
import kotlinx.coroutines.flow.FlowCollector
import com.gardatec.dortavio.model.DashCamera
import dortavio.core.bt.model.DeviceType

internal class DashcamPresenceCollector(private val mainViewModel: MainViewModel) :
    FlowCollector<List<Vehicle>> {
    override suspend fun emit(value: List<Vehicle>) {
        val dashcams = mutableListOf<DashCamera>()
        value.forEach { vehicle ->
            dashcams.addAll(vehicle.dashcams)
        }
        // True when any vehicle has a camera-capable device
        val isNotEmpty = dashcams.isNotEmpty() &&
                dashcams.any { (it.deviceType == DeviceType.CAMERA) || (it.deviceType == DeviceType.COMBO) }
        // An empty vehicle list still emits false instead of skipping the emit.
        mainViewModel.mapDataHolder.dashcamPresenceFlow().emit(isNotEmpty)
    }
}
