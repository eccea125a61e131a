/*
 * Routes device-setting reads and writes to a BLE settings source for dash cameras and a radar
 * detector source, and records setting changes through the custom logging repository. Each change
 * method first sends the command to its source and then builds a log event. The event carries the
 * device name, phone model, device firmware version and phone OS version, and a missing phone
 * value is logged as an empty string. Methods that take no device argument use the injected
 * selected camera's device, and they do nothing or return null when there is none. Band and marker
 * changes log the whole resulting enable array as a JSON object string.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.devicesettings.domain.model.SettingCategoryOptions
import com.gardatec.devicesettings.domain.model.SettingResult
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepository
import com.gardatec.dortavio.model.DashCamera
import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.EventParams
import com.dortavio.customLogging.domain.model.EventType
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.json.JSONObject

import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.RadarBandEnable
import dortavio.core.bt.model.settings.RadarMarkerEnable
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.model.settings.SettingCategory
import dortavio.core.bt.model.settings.SettingDetectorDisplay
import dortavio.core.bt.model.values.PreferenceType
import dortavio.core.common.utils.PhoneInfoHolder

/**
 * The selected camera is fixed at construction and may be null, so every use of it goes through a
 * null check.
 */
class DeviceSettingsRepositoryImpl @Inject constructor(
    private val bleSettingsSource: BLESettingsSource,
    private val radarDetectorSource: RadarDetectorSource,
    private val customLoggingRepository: CustomLoggingRepository,
    private val phoneInfoHolder: PhoneInfoHolder,
    private val selectedCamera: DashCamera?,
) : DeviceSettingsRepository {

    override fun detectorSettingFlow(device: DSDevice): Flow<List<SettingCategory>> = radarDetectorSource.detectorSettingsFlow(device)

    override fun bandSettingFlow(device: DSDevice): Flow<List<SettingDetectorDisplay>> = radarDetectorSource.bandSettings(device)

    /**
     * Each of these getters reads the BLE source again on every access, so nothing is cached here.
     */
    override val commonSettings: List<SettingCategory> get() = bleSettingsSource.commonSettings

    override val hotSpotSettings: List<SettingCategory> get() = bleSettingsSource.hotspotSetting

    override val aboutSetting get() = bleSettingsSource.aboutSetting

    override val deleteDeviceSetting get() = bleSettingsSource.deleteSettings

    /**
     * Returns the radar source's result directly and writes no log event, unlike
     * changeDetectorOption.
     */
    override fun onDetectorOptionSwitched(device: DSDevice, typeCode: Int, newState: Boolean) =
        radarDetectorSource.onDetectorOptionChanged(device, typeCode, newState)

    override fun requestDetectorSettings(device: DSDevice) {
        radarDetectorSource.requestSettings(device)
    }

    override suspend fun changeSwitchOption(
        device: DSDevice,
        optionString: String,
        newSwitchState: Boolean,
        deviceName: String,
    ) {
        // The switch change is logged only when the BLE result is successful. The new state is
        // logged as "01" for true and "00" for false.
        val res: SettingResult<*> = bleSettingsSource.switchOption(device, optionString, newSwitchState)
        if (!res.isSuccessful) return
        logSettingChange(optionString, if(newSwitchState) "01" else "00", EventType.DashCameraSettingChanged, deviceName, device.getFirmwareVersion())
    }

    /**
     * An "SD Card" option is logged before the command is sent and is skipped by the check after
     * it, so it is logged exactly once whatever the result. Any other option is logged only after
     * a successful result.
     */
    override suspend fun changeDashOption(device: DSDevice, optionString: String, newOptionSelectedString: String, deviceName: String) {
        // SD card formatting is logged before the command is sent
        if(optionString == "SD Card") logSettingChange(optionString, newOptionSelectedString, EventType.DashCameraSettingChanged, deviceName, device.getFirmwareVersion())
        val result = bleSettingsSource.changeDashOption(device, optionString, newOptionSelectedString)
        if(!result.isSuccessful || optionString == "SD Card") return
        logSettingChange(optionString, newOptionSelectedString, EventType.DashCameraSettingChanged, deviceName, device.getFirmwareVersion())
    }

    override suspend fun changeDashOption(optionString: String, newOptionSelectedString: String) {
        // Returns silently when no camera is selected. The device name falls back to an empty
        // string when the model name is null.
        val device = selectedCamera?.dsDevice ?: return
        val result = bleSettingsSource.changeDashOption(device, optionString, newOptionSelectedString)
        if (result.isSuccessful)
            logSettingChange(optionString, newOptionSelectedString, EventType.DashCameraSettingChanged,
                selectedCamera?.model_name?:"", selectedCamera?.dsDevice?.getFirmwareVersion()?:"")
    }

    /**
     * An "SD Card" option always becomes an SdCardFormatted event, and the given eventType and
     * valueString are ignored. Any other option becomes a SettingChangedEvent whose value is
     * mapped by SettingsLogHelper.getLogValue.
     */
    private suspend fun logSettingChange(option: String, valueString: String, eventType: EventType, deviceName: String, deviceFirmwareVersion: String){
        val model = phoneInfoHolder.phoneModel?:""
        val version = phoneInfoHolder.phoneOSVersion?:""
        if(option == "SD Card") customLoggingRepository.insertNewEvent(CustomLogEvent.SdCardFormattedEvent(EventType.SdCardFormatted,
            EventParams.SettingsParams(deviceName, model, deviceFirmwareVersion, version)))
        else customLoggingRepository.insertNewEvent(
            CustomLogEvent.SettingChangedEvent(eventType, SettingsLogHelper.getLogValue(option, valueString),
            EventParams.SettingsParams(deviceName, model, deviceFirmwareVersion, version)))
    }

    override suspend fun changeDetectorOption(
        device: DSDevice,
        typeCode: Int,
        selectedValue: Int,
        option: String,
        optionValue: DeviceSetitngValue,
        escortName: String,
    ) {
        // The result of this call is not checked, so the change below is logged in every case
        // where the call returns without throwing.
        radarDetectorSource.onDetectorOptionChanged(
            dsDevice = device,
            key = typeCode,
            newValue = selectedValue
        )
        // Logged under EscortLiveSettingsChanged with the escort name as the device name.
        logSettingChange(option, optionValue.asString(), EventType.EscortLiveSettingsChanged, escortName, device.getFirmwareVersion())
    }

    override suspend fun getAvailableMarkers(dsDevice: DSDevice): List<SettingDetectorDisplay> {
        return radarDetectorSource.getAvailableMarkers(dsDevice =  dsDevice)
    }

    /**
     * Logs the full band array returned after the change, not just the band that changed. The
     * device name comes from the selected camera's model, not from the device argument, and
     * becomes "" when no camera is selected.
     */
    override suspend fun changeBandSettings(
        device: DSDevice,
        bandTypeCode: Int,
        bandEnable: Boolean,
    ) {
        val bandEnables = radarDetectorSource.changeBandSettings(device, bandTypeCode, bandEnable)
        val jsonArray = jsonizeBandEnables(bandEnables)
        customLoggingRepository.insertNewEvent(CustomLogEvent.BandsSettingsEvent(EventType.BandsSettings, jsonArray,
            EventParams.SettingsParams(
                selectedCamera?.model_name?:"", phoneInfoHolder.phoneModel?:"",
                device.getFirmwareVersion(), phoneInfoHolder.phoneOSVersion?:"")))
    }

    /**
     * Works the same way as changeBandSettings: it logs the whole returned marker array, and the
     * device name is taken from the selected camera.
     */
    override suspend fun changeMarkerSettings(device: DSDevice, markerTypeCode: Int, newState: Boolean) {
        val markerEnables = radarDetectorSource.changeMarkerSettings(device, markerTypeCode, newState)
        val jsonArray = jsonizeMarkerEnables(markerEnables)
        customLoggingRepository.insertNewEvent(CustomLogEvent.MarkersSettingsEvent(EventType.MarkersSettings, jsonArray,
            EventParams.SettingsParams(
                selectedCamera?.model_name?:"", phoneInfoHolder.phoneModel?:"",
                device.getFirmwareVersion(), phoneInfoHolder.phoneOSVersion?:"")))
    }

    /**
     * Pass-through methods: results and failures come unchanged from the BLE settings source.
     */
    override suspend fun getBleSettings(dsDevice: DSDevice): SettingResult<SettingCategory> {
        return bleSettingsSource.fetchBleSettings(dsDevice)
    }

    override suspend fun getOptionDetails(dsDevice: DSDevice, option: String, value: DeviceSetitngValue?): SettingResult<out SettingCategoryOptions> {
        return bleSettingsSource.requestOptionDetails(dsDevice, option, value)
    }

    override suspend fun requestFactoryDefaultResult(
        dsDevice: DSDevice,
        option: String,
        value: DeviceSetitngValue
    ): SettingResult<SettingCategory> {
        return bleSettingsSource.requestFactoryResetResult(dsDevice, option, value)
    }

    override suspend fun requestSDCardResult(
        dsDevice: DSDevice,
        option: String,
        value: DeviceSetitngValue
    ): SettingResult<SettingCategory> {
        return bleSettingsSource.requestSDCardResult(dsDevice, option, value)
    }

    override suspend fun changeOption(dsDevice: DSDevice, option: SettingCategoryOptions.Option) {
        bleSettingsSource.optionChange(dsDevice, option)
    }

    /**
     * Returns null when no camera is selected, without making a request.
     */
    override suspend fun getDashPreferencesCurrentRequest(settingType: PreferenceType): SettData? {
        val device = selectedCamera?.dsDevice ?: return null
        return bleSettingsSource.getDashPreferencesCurrentRequest(device, settingType)
    }

    override suspend fun getDashPreferencesInformationRequest(settingType: PreferenceType): SettData? {
        val device = selectedCamera?.dsDevice ?: return null
        return bleSettingsSource.getDashPreferencesInformationRequest(device, settingType)
    }

    /**
     * Each entry is checked in order. An unsupported band is "not supported" whatever its
     * selectedValue. A supported band is "enabled" only when selectedValue is exactly 1, and any
     * other value, such as 0 or 2, gives "disabled". Entries are keyed by type.stringKey, so a
     * repeated key keeps the last entry's value. An empty array gives "{}".
     */
    private fun jsonizeBandEnables(bandEnables: Array<RadarBandEnable>): String{
        val obj = JSONObject()
        bandEnables.forEach{
            val value = if(!it.supported) "not supported" else if(it.selectedValue == 1) "enabled" else "disabled"
            obj.put(it.type.stringKey, value)
        }
        return obj.toString()
    }

    /**
     * Uses the same mapping as the band version. For example, a supported marker with
     * selectedValue 1 maps to "enabled", and an unsupported one maps to "not supported".
     */
    private fun jsonizeMarkerEnables(markerEnables: Array<RadarMarkerEnable>): String{
        val obj = JSONObject()
        markerEnables.forEach{
            val value = if(!it.supported) "not supported" else if(it.selectedValue == 1) "enabled" else "disabled"
            obj.put(it.type.stringKey, value)
        }
        return obj.toString()
    }
}
