package com.gardatec.dortavio.viewmodel.setting_new

import android.content.Context
import com.gardatec.devicesettings.domain.model.SettingCategoryOptions
import com.gardatec.devicesettings.domain.model.SettingResult
import com.gardatec.devicesettings.domain.model.SettingResult.ShowOptionWithParams
import com.gardatec.dortavio.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.DeviceSetitngValue.DateTimeList
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.model.settings.SettingCategory
import dortavio.core.bt.model.settings.SettingOptions
import dortavio.core.bt.old.BleSettingsHandler
import dortavio.core.bt.model.settings.SettingsCategoryTypes
import dortavio.core.bt.model.values.PreferenceType

/**
 * Reads device settings by sending a built message to the connected device and waiting for its
 * answer.
 */
data class BLESettingsSource(private val context: Context) {

    /**
     * Setting names sent through the shared builder. Matching is exact and case-sensitive.
     */
    private val keys = listOf(
        "surveillance",
        "Language",
        "Volume",
        "Video Resolution",
        "G-Sensor",
        "Video Loop Clip Time",
        "Screen Saver",
        "Screen Saver Updated",
        "Display Refresh Rate",
        "Display Auto Off",
        "Speed Units",
        "Reminders",
        "Display",
        "SD Card",
        "iRadar Network Alerts",
        "alexa",
        "Drive Smarter Service",
        "settings_iradar_supported",
        "Auto-Upload Locked Videos",
        "Watermark",
        "Firmware Update",
        "Restore Factory Defaults",
        "request for auto shutoff",
        "Privacy Mode",
        "Volume level",
        "Parking Mode Supported",
        "GPS Coordinate System",
    )

    /**
     * Suspends until the device answers. Returns null for unknown names, or when the answer is not
     * a ShowOptionWithParams.
     */
    suspend fun loadSetting(
        device: DSDevice,
        name: String,
        value: DeviceSetitngValue
    ): ShowOptionWithParams? {
        return when {
            name in keys -> {
                collectCallback(device) { it.getBlePreferenceInfo(name, value) }
            }

            name == "Advanced Image Capture" -> {
                collectCallback(device) { it.getBlePreferenceInfo(name, value) }
            }

            name == "Date/Time" -> {
                // A value that is not a DateTimeList sends an empty list rather than failing.
                val dateTimeList = (value as? DateTimeList)?.list ?: emptyList()
                collectCallback(device) {
                    // "00" asks for the date and time, "01" for the time zone.
                    if ((dateTimeList.firstOrNull() ?: "00") == "00") it.getBlePreferenceInfo("Date/Time", value)
                    if (dateTimeList.firstOrNull() == "01") it.getBlePreferenceInfo("gmt time zone request", value)
                }
            }

            name == "Driver Assistance (ADAS)" -> {
                collectCallback(device) { it.getBlePreferenceInfo(name, value) }
            }

            name == "update driver id" -> {
                collectCallback(device) { it.setPrefUpdate(name, true, value.asString()) }
            }

            else -> emptyFlow<Any?>()
        }.firstOrNull() as? ShowOptionWithParams
    }

    /**
     * Returns the params of a ShowOptionWithParams answer, otherwise null.
     */
    suspend fun readSettingValue(
        device: DSDevice,
        preferenceType: PreferenceType,
    ): Any? = (collectCallback(device) { it.getPreferenceInfo(preferenceType) }.first() as SettingResult<*>?)
        .let { if (it is ShowOptionWithParams) it.params else null }

    suspend fun readPrefValue(device: DSDevice, preferenceType: PreferenceType): Any? {
        // With no prefId, nothing is sent to the device.
        val prefId = preferenceType.prefId ?: return null
        return (collectCallback(device) { it.getBlePreferenceInfo(prefId, DeviceSetitngValue.Empty) }.first() as SettingResult<*>?)
            .let { if (it is ShowOptionWithParams) it.params else null }
    }

    /**
     * Builds a new list on every call, so callers may change it without affecting later calls.
     */
    fun getTroubleshootCategories(): MutableList<SettingCategory> = mutableListOf(
        SettingCategory(
            titleRes = SettingsCategoryTypes.TROUBLESHOOT.titleRes,
            optionsList = mutableListOf(
                SettingOptions(
                    key = "SD Card",
                    name = context.getString(R.string.devsettings_sd_card_item_title),
                    nameRes = R.string.devsettings_sd_card_item_title,
                    image = R.drawable.ic_setting_sd_card,
                    type = "menu",
                    categoryKey = SettingsCategoryTypes.TROUBLESHOOT,
                    settingValue = DeviceSetitngValue.Empty,
                )
            )
        )
    )

    fun getGeneralCategories(): MutableList<SettingCategory> = mutableListOf(
        SettingCategory(
            titleRes = SettingsCategoryTypes.GENERAL.titleRes,
            optionsList = mutableListOf(
                SettingOptions(
                    key = "Hotspot Configuration",
                    name = context.getString(R.string.devsettings_hotspot_item_title),
                    nameRes = R.string.devsettings_hotspot_item_title,
                    image = R.drawable.ic_settings_hotspot,
                    type = "menu",
                    categoryKey = SettingsCategoryTypes.GENERAL,
                    settingValue = DeviceSetitngValue.Empty,
                )
            )
        )
    )

    /**
     * Rows every camera shows besides the ones it reports: the SD card row (troubleshooting).
     */
    val commonSettings: List<SettingCategory>
        get() = getTroubleshootCategories()

    /**
     * The hotspot row (general), for cameras with a hotspot.
     */
    val hotspotSetting: List<SettingCategory>
        get() = getGeneralCategories()

    val aboutSetting = SettingCategoryOptions.About(R.string.devsettings_about_the_device_title)

    val deleteSettings = SettingCategoryOptions.DeleteDevice(R.string.devsettings_delete_device_item_title)

    /**
     * Asks the device for all its current settings and returns them grouped by category.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchBleSettings(device: DSDevice): SettingResult<SettingCategory> =
        awaitResult(device) { it.bleGetAllCurrentPreferences() } as SettingResult<SettingCategory>

    /**
     * Sends a switch; succeeds once the device took the write.
     */
    suspend fun switchOption(device: DSDevice, optionString: String, newSwitchState: Boolean): SettingResult<*> =
        awaitWrite(device) { it.setPrefUpdate(optionString, newSwitchState, "") }

    /**
     * Sends the selected value of an option; succeeds once the device took the write.
     */
    suspend fun changeDashOption(device: DSDevice, optionString: String, newOptionSelectedString: String): SettingResult<*> =
        awaitWrite(device) { it.setPrefUpdate(optionString, true, newOptionSelectedString) }

    /**
     * A switched option of the settings list: isSelected is the switch's new state.
     */
    suspend fun optionChange(device: DSDevice, option: SettingCategoryOptions.Option): SettingResult<*> =
        switchOption(device, option.key, option.isSelected)

    /**
     * Asks the device for the values of one option; the answer names the screen that shows them.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestOptionDetails(
        device: DSDevice,
        option: String,
        value: DeviceSetitngValue?,
    ): SettingResult<out SettingCategoryOptions> =
        awaitResult(device, answerOnly = true) {
            // As loadSetting: a camera setting its time automatically (first entry) is asked for its time zones.
            val automatic = option == "Date/Time" && (value as? DateTimeList)?.list?.firstOrNull() == AUTOMATIC
            it.getBlePreferenceInfo(if (automatic) "gmt time zone request" else option, value ?: DeviceSetitngValue.Empty)
        } as SettingResult<out SettingCategoryOptions>

    /**
     * Sends the factory reset; FactoryResetCompleted once the device confirms it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestFactoryResetResult(device: DSDevice, option: String, value: DeviceSetitngValue): SettingResult<SettingCategory> =
        awaitResult(device) { handler ->
            if (!handler.setPrefUpdate(option, true, value.asString())) handler.getBlePreferenceInfo(option, value)
        } as SettingResult<SettingCategory>

    /**
     * "SD Card" asks for the card's sizes; "SD Card Format Status" for the state of a format,
     * SDCardFormatCompleted once it is done.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestSDCardResult(device: DSDevice, option: String, value: DeviceSetitngValue): SettingResult<SettingCategory> =
        awaitResult(device, answerOnly = true) { it.getBlePreferenceInfo(option, value) } as SettingResult<SettingCategory>

    /**
     * The current value of a preference, as the answer of a Default setting; null without an answer.
     */
    suspend fun getDashPreferencesCurrentRequest(device: DSDevice, settingType: PreferenceType): SettData? =
        (awaitResult(device) { it.getPreferenceInfo(settingType) } as? ShowOptionWithParams)?.params

    /**
     * The values a preference can take (a Default setting's list); null without an answer.
     */
    suspend fun getDashPreferencesInformationRequest(device: DSDevice, settingType: PreferenceType): SettData? {
        // Only preferences with a prefId can be asked by name.
        val prefId = settingType.prefId ?: return null
        return (awaitResult(device) { it.getBlePreferenceInfo(prefId, DeviceSetitngValue.Empty) } as? ShowOptionWithParams)?.params
    }

    /**
     * The device's first answer to the request, or a Failure when none comes in time.
     */
    private suspend fun awaitResult(device: DSDevice, answerOnly: Boolean = false, request: (BleSettingsHandler) -> Unit): SettingResult<*> =
        withTimeoutOrNull(SETTINGS_TIMEOUT_MILLIS) {
            collectCallback(device, answerOnly) { request(it) }.firstOrNull() as SettingResult<*>?
        } ?: SettingResult.Failure(context.getString(R.string.error_bluetooth_something_went_wrong))

    /**
     * A write the handler does not know is a Failure at once, without waiting.
     */
    private suspend fun awaitWrite(device: DSDevice, write: (BleSettingsHandler) -> Boolean): SettingResult<*> {
        var known = true
        val result = awaitResult(device) { known = write(it) }
        return if (known) result else SettingResult.Failure(context.getString(R.string.error_bluetooth_something_went_wrong))
    }

    companion object {

        const val AUTOMATIC = "01"
        const val MANUAL = "00"

        const val FACTORY_RESET = "0B"

        // 30 seconds, as for the detector's settings.
        private const val SETTINGS_TIMEOUT_MILLIS = 30_000L

        /**
         * Creates the collector flow that emits the device's answer to the message built by [block]
         */
        fun collectCallback(
            device: DSDevice,
            answerOnly: Boolean = false,
            block: (handler: BleSettingsHandler) -> Any?
        ): Flow<Any?> = callbackFlow {
            // The device replies through the callback, which cannot suspend. Each reply is
            // therefore sent from a launched coroutine.
            device.bleSettingHandler.setBleSettingsListener(SettingResultListener(answerOnly) { event ->
                launch {
                    send(event)
                    // Closing after the first reply lets the flow complete, so it yields at most
                    // one answer.
                    channel.close()
                }
            })
            block.invoke(device.bleSettingHandler)

            // callbackFlow requires awaitClose, or it throws. This keeps the producer alive until
            // the reply closes the channel or the collector cancels.
            awaitClose {
                channel.close()
            }
        }

    }

}
