/*
 * Collects the vehicle list and turns it into the gallery chooser state. It gathers every
 * vehicle's dash cameras, drops detectors, keeps the connected ones and picks a view type.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.model.DashCamera
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DeviceType

class DashCamListCollector(private val deviceListViewModel: DeviceListViewModel) : FlowCollector<List<Vehicle>> {
    override suspend fun emit(value: List<Vehicle>) {
        val dashCams = mutableListOf<DashCamera>()
        value.forEach { device ->
            dashCams.addAll(device.dashcams)
        }
        val compatibleCams = dashCams.filter { it.deviceType != DeviceType.DETECTOR }
        val connectedCams = compatibleCams.filter {
            // A camera with no dsDevice counts as not connected, because the null-safe read is
            // never CONNECTED.
            it.dsDevice?.connectionState == DeviceConnectionState.CONNECTED
        }
        deviceListViewModel.mutableViewState.update {
            // Only connected cameras are listed, sorted by position (SortComparator kind 9).
            GalleryChooseState(connectedCams.sortedBy { it.position }, when  {
                // The order of checks matters: compatibility is checked first, so a list that
                // holds only detectors shows NO_COMPATIBLE_CAMERAS, not NO_CONNECTED_CAMERAS.
                compatibleCams.isEmpty() -> {
                    GalleryChooseViewType.NO_COMPATIBLE_CAMERAS
                }
                connectedCams.isEmpty() -> {
                    GalleryChooseViewType.NO_CONNECTED_CAMERAS
                }
                else -> {
                    GalleryChooseViewType.DEVICE_LIST
                }
            })
        }
    }
}
