/*
 * Reconnects the selected dash camera. It calls connectDevice only when the camera has an id, the
 * registry finds a dashcam with that id, and that entry holds a dsDevice. Otherwise nothing
 * happens.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class SelectedDeviceSyncLambda(private val viewModel: BluetoothConnectionViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.dashCamera?.id?.let { selectedDashId ->
            viewModel.vehicleListHandler.findDashcamById(selectedDashId)
                ?.let { dashcamDevice ->
                    dashcamDevice.dsDevice?.let { dsDevice ->
                        viewModel.connectDevice(viewModel.dashCamera!!, dsDevice)
                    }
                }
        }
    }
}
