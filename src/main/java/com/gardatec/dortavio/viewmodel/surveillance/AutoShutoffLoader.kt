/*
 * Reads the device's auto shutoff setting through the view model's settings repository and writes
 * the result into the surveillance view state. It returns without changes when there is no
 * dsDevice, or when the repository does not give ShowOptionWithParams carrying AutoShutOff params.
 * If the current display model reports parking, it also starts a separate IO coroutine that
 * reloads the parking mode options. The first parameter string gives the status, and the last one
 * gives the shutoff timeline in hexadecimal.
 */
package com.gardatec.dortavio.viewmodel.surveillance

import androidx.lifecycle.viewModelScope
import com.gardatec.devicesettings.domain.model.SettingResult.ShowOptionWithParams
import dortavio.core.bt.model.settings.DeviceSetitngValue.StringValue
import dortavio.core.bt.model.settings.SettData.AutoShutOff
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceDisplayModel.HexStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object AutoShutoffLoader {
    suspend fun load(viewModel: SurveillanceViewModel) {
        val repository = viewModel.deviceSettingsRepository
        val dsDevice = viewModel.dsDevice ?: return
        val autoShutaoff = repository.getOptionDetails(dsDevice, "request for auto shutoff", StringValue("request for auto shutoff"))
        if (autoShutaoff is ShowOptionWithParams) {
            val paramsOfAutoShutoff = autoShutaoff.params

            // Reload the supported parking modes when the device has parking mode
            if(viewModel._mutableViewState.value.surveillanceDisplayModel.hasParking){
                // This launch is not awaited, so the parking mode reload may finish before or
                // after the auto shutoff state updates below.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    ParkingModeSupportLoader.load(viewModel)
                }
            }
            if (paramsOfAutoShutoff is AutoShutOff) {
                val paramsList = paramsOfAutoShutoff.value
                val actualParameters = paramsList.map { it.asString() }
                // When the status is not supported, the timeline becomes 0 and maxShutOffTime
                // becomes -1. The other branch sets only the timeline and leaves maxShutOffTime as
                // it was.
                if (actualParameters[0] == HexStatus.NOT_SUPPORTED.value) {
                    viewModel._mutableViewState.update { surveillanceUiState ->
                        surveillanceUiState.copy(
                            surveillanceDisplayModel = surveillanceUiState.surveillanceDisplayModel.copy(
                                autoShutOffTimeline = 0,
                                maxShutOffTime = -1
                            )
                        )
                    }
                } else {
                    // The value is parsed as base 16, so "1E" becomes 30. When the list has one
                    // element, the first and last entries are the same string. A non-hex string
                    // throws NumberFormatException to the caller.
                    val testParameters = actualParameters.last().toInt( 16)
                    viewModel._mutableViewState.update { surveillanceUiState ->
                        surveillanceUiState.copy(
                            surveillanceDisplayModel = surveillanceUiState.surveillanceDisplayModel.copy(
                                autoShutOffTimeline = testParameters
                            )
                        )
                    }
                }
                // This runs after either branch. The capability is enabled only when the first
                // parameter equals ENABLED, and checked is copied from the current state so the
                // previous toggle value is kept.
                viewModel._mutableViewState.update { surveillanceUiState ->
                    surveillanceUiState.copy(
                        surveillanceDisplayModel = surveillanceUiState.surveillanceDisplayModel.copy(
                            autoShutOff = Capability(
                                actualParameters[0] == HexStatus.ENABLED.value,
                                viewModel._mutableViewState.value.surveillanceDisplayModel.autoShutOff.checked
                            )
                        )
                    )
                }
            }
        }
    }
}
