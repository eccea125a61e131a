/*
 * Sends the currently selected parking mode to the device as the "Parking Mode" option. It passes
 * the camera's model name, or an empty string when there is no dashCamera, and returns early
 * without a dsDevice.
 */
package com.gardatec.dortavio.viewmodel.surveillance

object ParkingModeUpdater {
    suspend fun update(viewModel: SurveillanceViewModel) {
        val repository = viewModel.deviceSettingsRepository
        val dsDevice = viewModel.dsDevice ?: return
        repository.changeDashOption(dsDevice, "Parking Mode", viewModel._mutableViewState.value.surveillanceDisplayModel.parkingModeSelected.value,
            viewModel.dashCamera?.model_name ?: ""
        )
    }
}
