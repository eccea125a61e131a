package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.updateAndGet
import dortavio.core.bt.model.DetectorRequest

internal class BondMarkerSettingsLoader(private val viewModel: BondMarkerSettingsViewModel) {
    suspend fun load() {
        // The setting type is read once from the current state to choose what to load.
        when (viewModel.mutableViewState.first().settingType) {
            BondMarkerSettingsViewModel.DetectorSettingType.MARKER_SETTING -> {
                // A null dsDevice or null fetch result returns from load without updating state,
                // leaving isLoading as it was. updateAndGet may rerun this lambda on contention,
                // repeating the fetch.
                viewModel.mutableViewState.updateAndGet { ss ->
                    val markerSettings = viewModel.dsDevice
                        ?.let { viewModel.deviceSettingsRepository.fetchMarkerSettings(it) }
                        ?: return
                    ss.copy(isLoading = false, settingsList = markerSettings)
                }
            }

            BondMarkerSettingsViewModel.DetectorSettingType.BASE_SETTING -> {
                // Sends the band enables request before subscribing to band settings.
                viewModel.dsDevice?.sendMessage(
                    logMessage = DetectorRequest.BAND_ENABLES_REQUEST.testLog,
                    message = DetectorRequest.BAND_ENABLES_REQUEST.request,
                    false
                )
                // Suspends while band settings are collected; nothing happens when dsDevice is
                // null.
                viewModel.dsDevice?.let {
                    viewModel.deviceSettingsRepository.observeBandSettings(it).collect(
                        BandSettingsFilterCollector(viewModel = viewModel)
                    )
                }
            }
        }
    }

}
