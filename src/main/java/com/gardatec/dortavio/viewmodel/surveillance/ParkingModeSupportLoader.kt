/*
 * Asks the repository for the "Parking Mode Supported" option and replaces parkingModeOptions in
 * the surveillance view state with the modes it lists. It does nothing when there is no dsDevice
 * or the result is not ShowOptionWithParams with ParkingModeSupported params. AutoShutoffLoader
 * calls it on an IO coroutine.
 */
package com.gardatec.dortavio.viewmodel.surveillance

import com.gardatec.devicesettings.domain.model.SettingResult.ShowOptionWithParams
import dortavio.core.bt.model.settings.SettData.ParkingModeSupported
import com.gardatec.dortavio.bluetooth.ParkingMode
import com.gardatec.dortavio.bluetooth.fromValue
import kotlinx.coroutines.flow.update

object ParkingModeSupportLoader {
    suspend fun load(viewModel: SurveillanceViewModel) {
        val repository = viewModel.deviceSettingsRepository
        val dsDevice = viewModel.dsDevice ?: return
        with(repository) {
            val parkingModeSupported = getOptionDetails(dsDevice, "Parking Mode Supported")
            if (parkingModeSupported is ShowOptionWithParams) {
                val paramsOfParkingModeSupported = parkingModeSupported.params
                if (paramsOfParkingModeSupported is ParkingModeSupported) {
                    val parkingModeSupportList =
                        paramsOfParkingModeSupported.value.map { it.asString() }
                    // The whole parkingModeOptions list is replaced, not merged with the previous one.
                    viewModel._mutableViewState.update { surveillanceUiState ->
                        surveillanceUiState.copy(
                            surveillanceDisplayModel = viewModel._mutableViewState.value.surveillanceDisplayModel.copy(
                                parkingModeOptions = parkingModeSupportList.mapNotNull {
                                    // Entries for which fromValue returns null are dropped, so
                                    // three strings with one unrecognised give two options.
                                    ParkingMode.fromValue(it)
                                })
                        )
                    }
                }
            }
        }
    }
}
