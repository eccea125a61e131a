package com.gardatec.dortavio.viewmodel.surveillance

import app.settings4.ParkingModeSupported
import app.util2.ShowOptionWithParams
import com.gardatec.dortavio.bluetooth.ParkingMode
import com.gardatec.dortavio.bluetooth.fromValue
import kotlinx.coroutines.flow.update

object ParkingModeSupportLoader {
    suspend fun load(viewModel: SurveillanceViewModel) {
        val repository = viewModel.deviceSettingsRepository
        // Without a connected device the stored parking modes are left unchanged.
        val dsDevice = viewModel.dsDevice ?: return
        with(repository) {
            val parkingModeSupported = t(dsDevice, "Parking Mode Supported")
            if (parkingModeSupported is ShowOptionWithParams<*>) {
                val paramsOfParkingModeSupported = parkingModeSupported.params
                if (paramsOfParkingModeSupported is ParkingModeSupported) {
                    val parkingModeSupportList =
                        paramsOfParkingModeSupported.value.map { it.defaultLabel }
                    // The whole parkingModes list is replaced, not merged with the previous one.
                    viewModel.mutableViewState.update { surveillanceUiState ->
                        surveillanceUiState.copy(
                            surveillanceDisplayModel = viewModel.mutableViewState.value.surveillanceDisplayModel.copy(
                                parkingModes = parkingModeSupportList.mapNotNull {
                                    // Labels for which fromValue gives null are dropped, so the
                                    // list can be shorter than the reply.
                                    ParkingMode.fromValue(it)
                                })
                        )
                    }
                }
            }
        }
    }
}
