/*
 * Declares what the settings screens can ask of a device: reading dash preferences, writing
 * options and switches, and getting option details, BLE settings, SD card and factory reset
 * outcomes wrapped in SettingResult. Most calls suspend. Detector categories and band displays
 * come back as flows, and three detector calls do not suspend. Per camera, instances come from
 * DeviceSettingsRepoHolder.getOrCreate.
 */
package com.gardatec.devicesettings.domain.repository

import com.gardatec.devicesettings.domain.model.SettingCategoryOptions
import com.gardatec.devicesettings.domain.model.SettingResult
import kotlinx.coroutines.flow.Flow
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.model.settings.SettingCategory
import dortavio.core.bt.model.settings.SettingDetectorDisplay
import dortavio.core.bt.model.values.PreferenceType

interface DeviceSettingsRepository {
    // Null when no camera is selected or the device does not answer (callers check for it).
    suspend fun getDashPreferencesCurrentRequest(settingType: PreferenceType): SettData?

    suspend fun getDashPreferencesInformationRequest(settingType: PreferenceType): SettData?

    suspend fun changeOption(dsDevice: DSDevice, option: SettingCategoryOptions.Option)
    suspend fun changeSwitchOption(
        dsDevice: DSDevice,
        key: String,
        isChecked: Boolean,
        deviceModel: String
    )

    /**
     * Dash options use String keys and values, unlike the Int-keyed detector, band and marker
     * calls.
     */
    suspend fun changeDashOption(dsDevice: DSDevice, key: String, newValue: String, deviceModel: String)
    /**
     * This overload takes no device or model, so the implementation picks the target.
     */
    suspend fun changeDashOption(key: String, newValue: String)

    /**
     * value defaults to DeviceSetitngValue.Empty, but its type is nullable, so a caller may also
     * pass null.
     */
    suspend fun getOptionDetails(
        dsDevice: DSDevice,
        key: String,
        value: DeviceSetitngValue? = DeviceSetitngValue.Empty
    ): SettingResult<out SettingCategoryOptions>

    /**
     * About and DeleteDevice entries are read as properties, not fetched with a suspend call.
     */
    val aboutSetting: SettingCategoryOptions.About
    val deleteDeviceSetting: SettingCategoryOptions.DeleteDevice
    suspend fun getBleSettings(dsDevice: DSDevice): SettingResult<SettingCategory?>

    /**
     * Emits whole lists of categories rather than single changes.
     */
    fun detectorSettingFlow(dsDevice: DSDevice): Flow<List<SettingCategory>>

    fun bandSettingFlow(dsDevice: DSDevice): Flow<List<SettingDetectorDisplay>>
    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    fun onDetectorOptionSwitched(dsDevice: DSDevice, key: Int, isChecked: Boolean)
    fun requestDetectorSettings(dsDevice: DSDevice)
    /**
     * settingsName and settingsAnswer go with the new Int value.
     */
    suspend fun changeDetectorOption(
        dsDevice: DSDevice,
        key: Int,
        newValue: Int,
        settingsName: String,
        settingsAnswer: DeviceSetitngValue,
        deviceModel: String
    )

    val commonSettings: List<SettingCategory>
    val hotSpotSettings: List<SettingCategory>
    /**
     * Unlike requestSDCardResult, value has no default here, so callers must pass it.
     */
    suspend fun requestFactoryDefaultResult(
        dsDevice: DSDevice,
        key: String,
        value: DeviceSetitngValue
    ): SettingResult<SettingCategory>

    suspend fun requestSDCardResult(
        dsDevice: DSDevice,
        key: String,
        value: DeviceSetitngValue = DeviceSetitngValue.Empty
    ): SettingResult<SettingCategory>

    suspend fun changeBandSettings(dsDevice: DSDevice, key: Int, isChecked: Boolean)
    suspend fun changeMarkerSettings(dsDevice: DSDevice, key: Int, isChecked: Boolean)
    suspend fun getAvailableMarkers(dsDevice: DSDevice): List<SettingDetectorDisplay>
}
