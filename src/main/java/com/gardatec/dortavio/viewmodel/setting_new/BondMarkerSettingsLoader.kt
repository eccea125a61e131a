/*
 * Picks its work from the setting type in the view model's current state. For marker settings, it
 * writes the device's available markers into that state and clears the loading flag. For base
 * settings, it sends a band-enables request to the device and then feeds the band settings flow
 * into an AdditionalInfo collector that shares the same view model. Without a device, neither
 * branch does anything.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.updateAndGet
import dortavio.core.bt.model.values.RadarRequest
import dortavio.core.bt.utils.RadarMessageCreator

internal class BondMarkerSettingsLoader(private val viewModel: BondMarkerSettingsViewModel) {
    suspend fun load() {
        when (viewModel.mutableViewState.first().mSettingType) {
            BondMarkerSettingsViewModel.DetectorSettingType.MARKER_SETTING -> {
                // Because updateAndGet is inline, the return inside this lambda leaves load()
                // itself, so a missing device or marker list leaves the state untouched.
                viewModel.mutableViewState.updateAndGet { ss ->
                    val markerSettings = viewModel.dsDevice
                        ?.let { viewModel.deviceSettingsRepository.getAvailableMarkers(it) }
                        ?: return
                    ss.copy(isLoading = false, settingsList = markerSettings)
                }
            }

            BondMarkerSettingsViewModel.DetectorSettingType.BASE_SETTING -> {
                viewModel.dsDevice?.sendMessage(
                    RadarRequest.BAND_ENABLES_REQUEST.name,
                    RadarMessageCreator.bandEnablesRequest(),
                    false
                )
                // collect suspends, so load() returns only once the band settings flow completes.
                viewModel.dsDevice?.let {
                    viewModel.deviceSettingsRepository.bandSettingFlow(it).collect(
                        AdditionalInfo(viewModel = viewModel)
                    )
                }
            }
        }
    }

}
