package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.devicesettings.domain.model.SettingResult
import com.gardatec.devicesettings.domain.model.SettingResult.ShowOptionWithParams.ScreenName
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.callback.BLESettingsListener
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.model.settings.SettingCategory

/**
 * Hands each answer of the device's settings handler on as a SettingResult: the settings list as
 * Success, an option's values as ShowOptionWithParams with the screen that shows them, a finished
 * factory reset or card format as their completion objects, a failure as Failure. With [answerOnly], a confirmed write
 * is no answer (a request such as the date and time is written with a command that also confirms a write), nor is the
 * camera's answer to the card format command (13), which may come after the format state (0x14) was asked.
 */
class SettingResultListener(
    private val answerOnly: Boolean = false,
    private val onResult: (SettingResult<*>) -> Unit
) : BLESettingsListener {

    override fun onSettingsLoad(settingCategoryList: List<SettingCategory>) {
        // The handler's rows are the camera's: tagged CAMERA, so that the list shows and sends them as camera settings.
        settingCategoryList.forEach { it.optionsList = it.optionsList.map { option -> option.copy(settingsType = DeviceType.CAMERA) } }
        onResult(SettingResult.Success(settingCategoryList))
    }

    override fun onInternalSettingLoad(id: String, data: SettData) {
        if (answerOnly && id == "SD Card Format Status") return
        when (id) {
            "Factory Reset" -> onResult(SettingResult.FactoryResetCompleted)
            "SD Card Format Status State" -> onResult(SettingResult.SDCardFormatCompleted)
            else -> {
                val screen = screenOf(id)
                onResult(
                    if (screen == null) SettingResult.Failure("Settings ID not found")
                    else SettingResult.ShowOptionWithParams(screen, data)
                )
            }
        }
    }

    override fun onBleExecuted(value: String) {
        // "0B" is the device's answer to a factory reset; any other code confirms a write.
        if (value == "0B") onResult(SettingResult.FactoryResetCompleted)
        else if (!answerOnly) onResult(SettingResult.Success(emptyList<Any>()))
    }

    override fun onBleInfoResponse(prefOptValuesList: List<DeviceSetitngValue>?, optKey: String, response: String) {
        onResult(
            SettingResult.ShowOptionWithParams(
                ScreenName.SettingsOption,
                SettData.Default(prefOptValuesList ?: emptyList(), "menu", optKey, DeviceSetitngValue.StringValue(response), "")
            )
        )
    }

    override fun onBleFailure(errorMsg: String) {
        onResult(SettingResult.Failure(errorMsg))
    }

    private fun screenOf(id: String): ScreenName? = when (id) {
        "Driver Assistance (ADAS)" -> ScreenName.SettingsOptionMore
        "Auto-Upload Locked Videos" -> ScreenName.LockClip
        "SD Card" -> ScreenName.SDCardStatus
        "Firmware Update" -> ScreenName.OTAUpdate
        "Advanced Image Capture" -> ScreenName.SettingsOptionMore
        "Privacy Mode" -> ScreenName.SettingsOptionMore
        "radio_button_list" -> ScreenName.SettingsOption
        "alexa" -> ScreenName.Alexa
        "surveillance" -> ScreenName.Surveillance
        "driver id text Request" -> ScreenName.WaterMarks
        "request for auto shutoff" -> ScreenName.Surveillance
        "settings_iradar_supported" -> ScreenName.SettingsOptionMore
        "Drive Smarter Service" -> ScreenName.SettingsOptionMore
        "Parking Mode Supported" -> ScreenName.Surveillance
        "iRadar Network Alerts" -> ScreenName.RadarNetworkAlerts
        "Date/Time" -> ScreenName.TimeZone
        "Watermark" -> ScreenName.WaterMarks
        "SD Card Format Status" -> ScreenName.SDCardStatus
        else -> null
    }
}
