/*
 * Turns a Bluetooth detector device into data for a settings screen: a stream of grouped settings,
 * band settings, marker switches, and calls that pass option changes to the device's rsm.
 * detectorSettingsFlow runs two coroutines inside one channelFlow that share savedSettings. The
 * collector overwrites savedSettings on every emission but sends only when the detector settings
 * look complete. A timer sends the last saved list after the timeout unless a complete send
 * cancelled it first. The extension at the end flattens categories into a header-then-options
 * list.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.devicesettings.domain.model.SettingCategoryOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dortavio.core.bt.BtResources
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.DetectorSetting
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.SettingCategory
import dortavio.core.bt.model.settings.SettingDetectorDisplay
import dortavio.core.bt.utils.DetectorUtility

class RadarDetectorSource @Inject constructor() {

    fun detectorSettingsFlow(dsDevice: DSDevice): Flow<List<SettingCategory>> = channelFlow {
        // Shared by both coroutines; it stays null until the first emission, so the timer sends
        // nothing if the device never emitted.
        var savedSettings: List<SettingCategory>? = null
        // Falls back to the last received settings if they never become complete
        val timeoutJob = launch {
            delay(SETTINGS_TIMEOUT_MILLIS)
            if (savedSettings != null) {
                trySend(savedSettings ?: emptyList())
            }
        }

        launch {
            dsDevice.settings.collect { settings ->
                val detectorSettings = DetectorUtility.getDetectorSettings(dsDevice)
                // Complete once every indexed setting has its entries and enough settings arrived
                val detectorSettingsComplete =
                    detectorSettings.filter { it.detectorSettings.index > 0 }
                        .all { it.detectorSettings.entriesRes?.isNotEmpty() == true }
                        .let {
                            // Completeness is read from the device, not from the emitted value,
                            // and needs more than two settings, so two fully populated settings
                            // still count as incomplete.
                            it && detectorSettings.size > 2
                        }
                val settingsByCategory = DetectorUtility.getDetectorSettingsByCategory(settings)
                savedSettings = settingsByCategory

                if (detectorSettingsComplete) {
                    // Cancelling before the send stops the timer from later sending a list once a
                    // complete one has gone out.
                    timeoutJob.cancel()
                    trySend(settingsByCategory)
                }
            }
        }
    }

    fun bandSettings(dsDevice: DSDevice) = dsDevice.bandSettings

    fun requestSettings(dsDevice: DSDevice) {
        dsDevice.settingsRequest()
    }

    fun onDetectorOptionChanged(
        dsDevice: DSDevice,
        key: Int,
        isChecked: Boolean,
    ) {
        // A switch becomes 1 when checked and 0 when unchecked, matching the integer overload
        // below.
        dsDevice.rsm.changeSetting(key, if (isChecked) 1 else 0)
    }

    fun onDetectorOptionChanged(
        dsDevice: DSDevice,
        key: Int,
        newValue: Int,
    ) {
        dsDevice.rsm.changeSetting(key, newValue)
    }

    /**
     * Each marker becomes a switch row whose DetectorSetting index is its position in
     * markerEnables; filtering happens after mapping, so rows keep their original positions. A row
     * is selected only when selectedValue is 1.
     */
    fun getAvailableMarkers(dsDevice: DSDevice) = dsDevice.rsm.markerEnables
        .mapIndexed { index, marker ->
            val setting = DetectorSetting(index, null, null, 0, marker.supported)
            val title = BtResources.getString(marker.type.key)
            SettingDetectorDisplay(
                stringKey = title,
                viewType = "switch",
                textData = title,
                textDataRes = marker.type.key,
                key = marker.type.key,
                subTitle = "",
                isSelected = marker.selectedValue == 1,
                detectorSettings = setting,
                settingValue = DeviceSetitngValue.Empty,
            )
        }.filter {
            it.detectorSettings.isSupported
        }

    fun changeBandSettings(dsDevice: DSDevice, key: Int, isChecked: Boolean) = dsDevice.rsm.changeBandEnables(key, isChecked)

    fun changeMarkerSettings(dsDevice: DSDevice, key: Int, isChecked: Boolean) = dsDevice.rsm.changeMarkerEnables(key, isChecked)

    companion object {
        // Thirty seconds.
        private const val SETTINGS_TIMEOUT_MILLIS = 30_000L
    }
}

/**
 * groupBy keeps the order in which titleRes values first appear, and each group adds one Category
 * header followed by its non-ignored options. For example, two SettingCategory entries sharing a
 * titleRes give one header with both option lists beneath it. A header is still added when every
 * option in its group is ignored.
 */
fun List<SettingCategory>.groupSettingsByCategories(ignoredKeys: List<String>): List<SettingCategoryOptions> {
    val categories = mutableListOf<SettingCategoryOptions>()
    val groupedCategories = this.groupBy { it.titleRes }

    val options = groupedCategories.map { entry ->
        categories.add(SettingCategoryOptions.Category(entry.key))
        entry.value.map { category ->
            category.optionsList.map { option ->
                if (!ignoredKeys.contains(option.key)) {
                    // Null fields get defaults: an empty setting value, detector index -1 and
                    // unselected.
                    categories.add(
                        SettingCategoryOptions.Option(
                            key = option.key,
                            name = option.name,
                            nameRes = option.nameRes,
                            settingValue = option.settingValue ?: DeviceSetitngValue.Empty,
                            type = option.type,
                            image = option.image,
                            settingType = option.settingsType,
                            detectorSettingsIndex = option.detectorSettingsIndex ?: -1,
                            detectorSettings = option.radarSetting,
                            isSelected = option.selected ?: false,
                            detectorEntriesRes = option.detectorEntriesRes,
                            detectorValues = option.detectorValues,
                            hexValue = option.hexValue,
                        ),
                    )
                }
            }
        }
    }

    return categories
}
