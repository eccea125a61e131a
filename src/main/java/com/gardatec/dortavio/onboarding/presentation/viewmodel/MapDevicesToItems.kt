/*
 * Turns scanned BLE devices into DashCamera items and publishes the list and selection to the view
 * state in one atomic update.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import kotlinx.coroutines.flow.update
import com.gardatec.dortavio.model.DashCamera
import dortavio.core.bt.model.DSDevice

class MapDevicesToItems(
    private val viewModel: OnboardingViewModel,
) {

    suspend fun run(btevents: List<DSDevice>) {
        // Each DashCamera copies name, address and type from its DSDevice and keeps the DSDevice
        // itself.
        val devices: List<DashCamera> = btevents
            .map { btevent ->
                DashCamera().apply {
                    model_name = btevent.deviceName
                    deviceAddress = btevent.device.address
                    deviceType = btevent.deviceType
                    dsDevice = btevent
                }
            }
        viewModel._viewState.update { current ->
            val selected = when {
                devices.isEmpty() -> null
                current.selectedCamera == null -> devices.firstOrNull()
                devices.contains(current.selectedCamera) -> current.selectedCamera
                else -> devices.firstOrNull()
            }
            current.copy(
                dashCameraList = ArrayList(devices),
                selectedCamera = selected
            )
        }
    }
}
