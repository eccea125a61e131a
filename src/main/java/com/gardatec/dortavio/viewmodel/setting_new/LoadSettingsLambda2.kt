package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.model.DashCamera as CameraDevice
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import merger.SettingsMerger
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.SettingCategory

/**
 * Waits briefly, then collects the saved settings of the device. On each emission they are
 * merged with the available (hardware) settings, the common settings and, if station mode is
 * supported, the hotspot settings; the result is pushed to the view state and handed on to
 * the view model.
 */
internal class LoadSettingsLambda2(
    private val viewModel: DeviceSettingsViewModel2,
    private val selectedCamera: CameraDevice,
    private val ignoredKeys: ArrayList<String>,
    private val dsDevice: DSDevice
) {
    suspend operator fun invoke() {
        // Waits 500 ms before the first repository call.
        delay(500)
        val deviceSettingsRepository = viewModel.deviceSettingsRepository

        val commonSettings = deviceSettingsRepository.getCommonSettings()
        // Hotspot settings join the merge only for devices that support station mode. Otherwise
        // the empty list adds nothing.
        val hotspotSettings = if (dsDevice.isStationModeSupported) {
            deviceSettingsRepository.getHotspotSettings()
        } else {
            emptyList()
        }
        val savedSettingsFlow = deviceSettingsRepository.getSavedSettingsFlow(dsDevice)
        // collect suspends for as long as the flow emits. Each emission refetches the available
        // settings and launches another settings update.
        savedSettingsFlow.collect { settings ->
            val result = deviceSettingsRepository.fetchAvailableSettings(dsDevice)

            val connectionItem = listOf(deviceSettingsRepository.getConnectionItem())
            val hardwareSettings = result.availableSettingsList as List<SettingCategory>
            // Saved settings come first in the list handed to the merger, followed by hardware,
            // common and hotspot settings.
            val merged = SettingsMerger.mergeSettings(
                settings + hardwareSettings + commonSettings + hotspotSettings,
                ignoredKeys
            )
            val devMaintenanceSetting = deviceSettingsRepository.getDevMaintenanceSetting()
            // The connection item always leads and the dev maintenance setting always ends the
            // list. Both stay outside the merge.
            val finalSettings = connectionItem + merged + devMaintenanceSetting

            viewModel.mutableViewState.update {
                it.copy(
                    isHardLoading = false,
                    isLoading = false,
                    deviceSettings = finalSettings
                )
            }
            // A missing model name or version string is passed on as an empty string.
            viewModel.launchSettingsUpdate(
                savedList = finalSettings,
                deviceType = selectedCamera.deviceType,
                vehicleId = selectedCamera.id,
                cameraModel = selectedCamera.model_name.orEmpty(),
                serialNum = selectedCamera.dsDevice?.versionString.orEmpty()
            )
        }
    }
}
