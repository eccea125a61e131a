/*
 * Turns each emitted settings list into the device settings screen. The list is ordered header,
 * extras, merged hotspot settings and footer, and it is then written to the view model's state
 * before being sent on for an update.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.core.SettingsListMerger
import com.gardatec.dortavio.model.DashCamera as CameraDevice
import settings.SettingItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class HotspotSettingsCollector(
    private val viewModel: DeviceSettingsViewModel2,
    private val hotspotSetting: List<SettingItem>,
    private val ignoredKeys: ArrayList<String>,
    private val selectedCamera: CameraDevice
) : FlowCollector<List<SettingItem>> {

    override suspend fun emit(value: List<SettingItem>) {
        val repository = viewModel.deviceSettingsRepository as SettingsRepository

        // Ignored keys are removed only from the emitted and hotspot settings. The header, extra
        // and footer entries are always kept.
        val deviceSettingsList = listOf(repository.headerSetting()) +
                repository.extraSettings() +
                SettingsListMerger.removeIgnored(
                    availableSettings = (value + hotspotSetting),
                    ignoredKeys = ignoredKeys
                ) +
                repository.footerSettings()

        // Unlike the initial load, this also stamps lastUpdated, so each emission marks the time
        // of the refresh.
        viewModel.viewStateFlow.update {
            it.copy(
                isLoading = false,
                isRefreshing = false,
                deviceSettings = deviceSettingsList,
                lastUpdated = System.currentTimeMillis()
            )
        }
        // A null model name or device version is sent as an empty string.
        viewModel.launchSettingsUpdate(
            deviceSettingsList,
            selectedCamera.deviceType,
            selectedCamera.id,
            selectedCamera.model_name ?: "",
            selectedCamera.dsDevice?.versionString ?: ""
        )
    }
}
