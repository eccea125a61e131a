/*
 * Reads and writes dash camera and radar settings over BLE through bleSettingsSource and
 * radarDetectorSource, and sends a logging event after most changes through
 * customLoggingRepository. The mutable selectedCamera is shared state: readSetting, readPref and
 * logCameraSetting do nothing useful until it is set, and marker and band logging take their model
 * name from it. Most write-and-log methods run a collectCallback flow, wait for its first emission
 * and log only when that result is SettingsSuccess or ShowOptionWithParams. Every event carries a
 * DeviceInfoParams built from the dash camera's model and version, the phone OS version from
 * phoneInfoHolder and Build.MODEL.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.analytics.events2.BandsSettingsEvent
import analytics.BandsSettingsEventName
import app.analytics.events2.DashCameraSettingChangeEvent
import app.analytics.events2.DeviceInfoParams
import app.analytics.events2.EscortLiveSettingChangeEvent
import app.analytics.events2.EventType
import app.analytics.events2.MarkersSettingsEvent
import analytics.MarkersSettingsEventName
import app.analytics.events2.SdCardFormattedEvent
import analytics.SdCardFormattedEventName
import app.analytics.events2.SettingChangedEvent
import android.os.Build
import app.settings3.SettingsBridge
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.R
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import app.util2.AboutItem
import app.util2.DeleteDeviceItem
import app.util2.FirmwareUpdateItem
import app.util2.SettingOption
import app.util2.SettingsSuccess
import app.util2.ShowOptionWithParams
import org.json.JSONObject
import dortavio.core.common.utils.PhoneInfoHolder
import app.settings4.DetectorSetting
import app.settings4.OnSetting
import app.settings4.PreferenceValue
import app.settings4.SettingDetectorDisplay
import app.settings4.SettingValue
import dortavio.core.bluetooth.ResourceIds
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.values.PreferenceType

// ===========================================================================================
// REPOSITORY LAYER
// ===========================================================================================

/**
 * BLE setting reads/writes and setting-change logging.
 */
class SettingsRepository(
    private val bleSettingsSource : BleSettingsSource,
    private val radarDetectorSource : RadarDetectorSource,
    private val customLoggingRepository : CustomLoggingRepository,
    private val phoneInfoHolder: PhoneInfoHolder,
 ): SettingsBridge{

    /**
     * Plain var with no synchronisation; readers copy it to a local first, so a reassignment
     * between their null check and their read does not switch cameras partway through.
     */
    var selectedCamera: DashCamera? = null

    // ── Device settings ───────────────────────────────────────────────────────
    fun deviceSettingsFlow(dsDevice: DSDevice) =
        radarDetectorSource.deviceSettingsFlow(dsDevice)


    // ── Preference reads ─────────────────────────────────────────────────────
    suspend fun readSetting(type: PreferenceType): PreferenceValue? {
       // Returns null, without a BLE call, when no camera is selected or the selected camera has
       // no dsDevice.
       var _cam = selectedCamera
       if (_cam==null || _cam.dsDevice==null) return null
        return bleSettingsSource.readSettingValue(_cam.dsDevice,type)
    }

    /**
     * Same guard as readSetting; the only difference is that it calls readPrefValue instead of
     * readSettingValue.
     */
    suspend fun readPref(type: PreferenceType): PreferenceValue? {
        var _cam = selectedCamera
        if (_cam==null || _cam.dsDevice==null) return null
        return bleSettingsSource.readPrefValue(_cam.dsDevice,type)
    }

    /**
     * Makes the same call as writeSetting, with the DSDevice passed in instead of one taken from
     * selectedCamera.
     */
    suspend fun  loadSettingValue(dsDevice: DSDevice, category: String, settingValue: SettingValue) =
        bleSettingsSource.loadSetting(dsDevice, category, settingValue)

    // ── Event logging ─────────────────────────────────────────────────────────
    suspend fun sendSettingEvent(
        optionTitle: String,
        optionValue: String,
        eventType:   EventType,
        modelName:   String,
        version:     String,
    ) {
        // Built once and used by both branches: deviceModel is the dash camera's model name, while
        // comments holds Build.MODEL, which is the phone's model.
        val deviceParams = DeviceInfoParams(
            deviceModel   = modelName,
            androidVersion= phoneInfoHolder.phoneOSVersion,
            deviceVersion = version,
            comments      =android.os.Build.MODEL ?: "",
        )
        // Exact, case-sensitive match; on this branch optionValue and eventType are not used.
        if (optionTitle == "SD Card") {
            customLoggingRepository.logEvent(
                SdCardFormattedEvent(eventName = SdCardFormattedEventName, parameters = deviceParams)
            )
        } else {
            // Wraps the option in a one-element SettingOption list so that buildOptionsJson can
            // serialise it; only optionTitle and optionValue come from the caller, and every other
            // constructor argument is a fixed constant.
            customLoggingRepository.logEvent(
                SettingChangedEvent(
                    eventName  = eventType,
                    parameters = SettingsOptionMapper.buildOptionsJson(
                        listOf(
                            SettingOption(
                                optionTitle,
                                "",
                                R.string.empty_string,
                                OnSetting,
                                "",
                                0,
                                DeviceType.DEFAULT,
                                0,
                                null,
                                false,
                                null,
                                null,
                                optionValue,
                                -1,
                            )
                        )
                    ),
                    deviceInfo= deviceParams,
                )
            )
        }
    }

    // ── Radar settings ────────────────────────────────────────────────────────
    fun setRadarOption(dsDevice: DSDevice, option: Int, value: Boolean) =
        dsDevice.radarSettingsModel.setRadarOption(option, if (value) 1 else 0)

    /**
     * Writes a radar option on the device, then logs the change as an Escort Live setting change.
     */
    suspend fun setSettingAndLog(
        dsDevice: DSDevice,
        mainCmd: Int,
        subCmd: Int,
        setting: SettingValue,
        connectedDeviceTitle: String,
        modelName: String,
    ) {
        // SET: write the new value to the device.
        dsDevice.radarSettingsModel.setRadarOption(mainCmd, subCmd)
        // Logs right after the write; the return value of setRadarOption is not checked, so the
        // event is sent whatever the device does with the write.
        sendSettingEvent(
            connectedDeviceTitle,
            setting.defaultLabel,
            EscortLiveSettingChangeEvent,
            modelName,
            dsDevice.versionString,
        )
    }

    // ── Band/marker settings flows ────────────────────────────────────────────
    fun bandSettingsFlow(dsDevice: DSDevice) =
        dsDevice.bandSettingsFlow

    /**
     * Builds the switch rows for marker enables, one row per marker that has a type and is
     * supported.
     */
    fun markerEnableOptions(dsDevice: DSDevice): List<SettingDetectorDisplay> {
        val allSetting = dsDevice.radarSettingsModel.allMarkerEnables

        // mapIndexedNotNull keeps the index from the original list, so a skipped entry leaves a
        // gap: if entry 0 has no type, the first row gets idx 1.
        return allSetting.mapIndexedNotNull { idx, po ->

            val _value = po.selectedValue == 1
            val _supported = po.supported
            // The last argument carries the supported flag; the filter at the end reads it back
            // and drops rows for unsupported markers.
            val _detectorSetting = DetectorSetting(idx, null, null, 0, -1, _supported)

            // Entries without a marker type are skipped.
            val _id = po.type?.key ?: return@mapIndexedNotNull null
            // The resolved string serves as both the title and the optionId, so two markers whose
            // strings are the same get the same optionId.
            val _title = ResourceIds.getString(_id)
            SettingDetectorDisplay(
                optionTitle = _title,
                optionType = "switch",
                optionId = _title,
                severityId = _id,
                catID = "",
                optionSubType = -1,
                optionValue = _value,
                optionIcon = OnSetting,
                detectorSettings = _detectorSetting
            )

         }.filter { it.detectorSettings.isSupported }

    }

    fun firmwareUpdateItem(): FirmwareUpdateItem = FirmwareUpdateItem()

    fun deleteDeviceItem(): DeleteDeviceItem = DeleteDeviceItem()

    fun troubleshootCategories() = bleSettingsSource.troubleshootCategories


    fun aboutItem(): AboutItem = AboutItem()

    // ── Setting categories and status reads ──────────────────────────────────
    fun generalCategories() = bleSettingsSource.generalCategories

    /**
     * For any title other than this exact string, emptyFlow makes firstOrNull return null without
     * touching the device; otherwise the result is the first callback emission, or null if that
     * flow completes empty.
     */
    suspend fun sdCardFormatStatus(dsDevice: DSDevice, title: String, settingValue:SettingValue) =
        when (title) {
            "SD Card Format Status" -> bleSettingsSource.collectCallback(dsDevice){ actionType ->
               settingValue.onAction(actionType)}
            else -> emptyFlow()
        }.firstOrNull()

    /**
     * Same pattern as sdCardFormatStatus, matched on "Restore Factory Defaults".
     */
    suspend fun firstFactoryResetStatus(dsDevice: DSDevice, title: String,settingValue:SettingValue) =
        when (title) {
            "Restore Factory Defaults" -> bleSettingsSource.collectCallback(dsDevice){ actionType ->
                settingValue.onAction(actionType)}
            else -> emptyFlow()
        }.firstOrNull()

    /**
     * The callback ignores actionType; first() suspends until an emission and throws
     * NoSuchElementException if the flow completes empty.
     */
    suspend fun readFirstSetting(dsDevice:DSDevice)= bleSettingsSource.collectCallback(dsDevice) { actionType -> }.first()

    // ── Setting collection ────────────────────────────────────────────────────
    suspend fun collectSwitchSetting(dsDevice: DSDevice, option: SettingOption) {
        // Options of any other type return straight away; for switches the call suspends until the
        // first callback emission, and the result is discarded.
        if (option.type == "switch") {
            bleSettingsSource.collectCallback(dsDevice) { actionType ->
                option.onAction(actionType)
            }.first()
        }
    }

    suspend fun  logSetting(
        dsDevice: DSDevice,
        settingTitle: String,
        newValue: String,
        modelName: String,
    ) {
        val isSdCard = (settingTitle == "SD Card")
        // SD Card changes are logged before the write instead of after it.
        if (isSdCard) {
            sendSettingEvent(settingTitle, newValue, DashCameraSettingChangeEvent, modelName, dsDevice.versionString)
        }
        // The action comes from the first SETTINGLIST entry whose title matches exactly; if none
        // matches, the callback yields null.
        val result =bleSettingsSource.collectCallback(dsDevice) { actionType ->
            SETTINGLIST.firstOrNull { it.title == settingTitle }?.onAction(actionType)
        }.first()

        val isSuccess = result is SettingsSuccess || result is ShowOptionWithParams
        // SD Card returns here whatever the result, so it is logged exactly once, before the
        // write, even if the write fails; other titles are logged only on success.
        if (!isSuccess || isSdCard) return

        sendSettingEvent(settingTitle, newValue, DashCameraSettingChangeEvent, modelName, dsDevice.versionString)
    }

    suspend fun logCameraSetting(settingTitle: String,
                                 newValue: String){

        // With no selected camera nothing is written or logged.
        if (selectedCamera==null) return
        val cam = selectedCamera
        // If the camera has no dsDevice, result stays null, isSuccess is false and nothing is
        // logged.
        val result = cam?.dsDevice?.let {
            bleSettingsSource.collectCallback(it) { actionType ->
                SETTINGLIST.firstOrNull { it.title == settingTitle }?.onAction(actionType)
            }
        }?.first()

        val isSuccess = result is SettingsSuccess || result is ShowOptionWithParams

        if (!isSuccess) return

        // Model and version are read from cam, the camera that was written, not from selectedCamera.
        sendSettingEvent(settingTitle, newValue, DashCameraSettingChangeEvent, cam?.model_name?:"", cam?.dsDevice?.versionString?:"")
    }

    /**
     * Boolean-setting variant — logs "01" or "00" depending on [enabled].
     */
    suspend fun logBooleanSetting(dsDevice: DSDevice, settingTitle: String, enabled: Boolean, modelName: String) {
        // Same write-then-log flow as logSetting, without the SD Card special case; for example,
        // enabled = true with a success result logs "01".
        val result =bleSettingsSource.collectCallback(dsDevice) { actionType ->
            SETTINGLIST.firstOrNull { it.title == settingTitle }?.onAction(actionType)
        }.first()

        val isSuccess = result is SettingsSuccess || result is ShowOptionWithParams
        if (!isSuccess) return
        val displayValue = if (enabled) "01" else "00"
        sendSettingEvent(settingTitle, displayValue, DashCameraSettingChangeEvent, modelName, dsDevice.versionString)
    }

    suspend fun logMarkerEnables(
        dsDevice: DSDevice,
        featureType: Int,
        onDirection: Boolean,
    ){
        // The model name comes from selectedCamera while the version comes from the dsDevice
        // argument; it is empty when no camera is selected.
        val dashCamModelName = selectedCamera?.model_name?:""

        val markerEnables = dsDevice.radarSettingsModel.getMarkerEnables(featureType, onDirection)

        // Build a JSON object where each marker key maps to a human-readable status.
        val settingsData = JSONObject().apply {
            // The first matching case wins, so a marker with supported = false and selectedValue =
            // 1 is reported as "not supported".
            markerEnables.forEach { marker ->
                val status = when {
                    !marker.supported      -> "not supported"
                    marker.selectedValue == 1 -> "enabled"
                    else                   -> "disabled"
                }
                // Markers with no type are left out; if two markers share a stringKey, the later
                // put overwrites the earlier one.
                val key = marker.type?.stringKey
                if (key != null) put(key, status)
            }
        }

        customLoggingRepository.logEvent(
            MarkersSettingsEvent(
                eventName  = MarkersSettingsEventName,
                parameters = settingsData.toString(),
                deviceInfo = DeviceInfoParams(
                    deviceModel    = dashCamModelName,
                    androidVersion = phoneInfoHolder.phoneOSVersion,
                    deviceVersion  = dsDevice.versionString,
                    comments       = Build.MODEL ?: "",
                ),
            )
        )
    }

    /**
     * Mirrors logMarkerEnables for bands: the same status rules and JSON shape, sent as a
     * BandsSettingsEvent.
     */
    suspend fun logBandEnables(
        dsDevice: DSDevice,
        featureType: Int,
        onDirection: Boolean,
    ) {
        val dashCamModelName = selectedCamera?.model_name ?: ""
        val bandEnables = dsDevice.radarSettingsModel.getBandEnables(featureType, onDirection)

        val settingsData = JSONObject().apply {
            bandEnables.forEach { band ->
                val status = when {
                    !band.supported         -> "not supported"
                    band.selectedValue == 1 -> "enabled"
                    else                    -> "disabled"
                }
                // Bands with no type are skipped; a repeated stringKey keeps only the last band's
                // status.
                val key = band.type?.stringKey
                if (key != null) put(key, status)
            }
        }

        // The whole band map goes out as one event, serialised by JSONObject.toString; if no band
        // has a key, it is "{}".
        customLoggingRepository.logEvent(
            BandsSettingsEvent(
                eventName  = BandsSettingsEventName,
                parameters = settingsData.toString(),
                deviceInfo  = DeviceInfoParams(
                    deviceModel    = dashCamModelName,
                    androidVersion = phoneInfoHolder.phoneOSVersion,
                    deviceVersion  = dsDevice.versionString,
                    comments       = Build.MODEL ?: "",
                ),
            )
        )
    }

    /**
     * Sends [register] with the value [serializer] to the device (SettingsBridge's write path) and
     * returns the device's answer.
     */
    suspend fun writeSetting(device: DSDevice, register: String, serializer: SettingValue) =
        bleSettingsSource.loadSetting(device, register, serializer)

}
