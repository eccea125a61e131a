package com.gardatec.dortavio.viewmodel.setting_new

import android.content.Context
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.fragments.ViewEventHandler
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.util2.SettingResult
import app.util2.ShowOptionWithParams
import app.settings4.DateTimeList
import app.settings4.SettingCategory
import app.settings4.SettingOptions
import app.settings4.SettingValue
import dortavio.core.bt.model.DSDevice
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
        value: SettingValue
    ): ShowOptionWithParams? {
        return when {
            name in keys -> {
                collectCallback(device, androidx.compose.runtime.k(name, value, 26))
            }

            name == "Advanced Image Capture" -> {
                collectCallback(device, SettingMessageBuilder(value, 0))
            }

            name == "Date/Time" -> {
                // A value that is not a DateTimeList sends an empty list rather than failing.
                val dateTimeList = (value as? DateTimeList)?.list ?: emptyList()
                collectCallback(device, androidx.compose.runtime.k(dateTimeList, value, 27))
            }

            name == "Driver Assistance (ADAS)" -> {
                collectCallback(device, SettingMessageBuilder(value, 1))
            }

            name == "update driver id" -> {
                collectCallback(device, SettingMessageBuilder(value, 2))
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
    ): Any? = (collectCallback(device, ViewEventHandler(preferenceType, 5)).first() as SettingResult?)
        .let { if (it is ShowOptionWithParams) it.params else null }

    suspend fun readPrefValue(device: DSDevice, preferenceType: PreferenceType): Any? {
        // With no prefId, nothing is sent to the device.
        val prefId = preferenceType.prefId ?: return null
        return (collectCallback(device, androidx.work.impl.model.i(prefId, 8)).first() as SettingResult?)
            .let { if (it is ShowOptionWithParams) it.params else null }
    }

    /**
     * Builds a new list on every call, so callers may change it without affecting later calls.
     */
    fun getTroubleshootCategories(): MutableList<SettingCategory> = mutableListOf(
        SettingCategory(
            headerRes = SettingsCategoryTypes.TROUBLESHOOT.titleRes,
            rowWeight = SettingsCategoryTypes.TROUBLESHOOT.sortWeight,
            rows = mutableListOf(
                SettingOptions(
                    key = "SD Card",
                    title = context.getString(R.string.devsettings_sd_card_item_title),
                    titleId = R.string.devsettings_sd_card_item_title,
                    iconRes = R.drawable.ic_setting_sd_card,
                    downloadFile = "menu",
                    id = 6030,
                    action = { f: Any? -> },
                )
            )
        )
    )

    fun getGeneralCategories(): MutableList<SettingCategory> = mutableListOf(
        SettingCategory(
            headerRes = SettingsCategoryTypes.GENERAL.titleRes,
            rowWeight = SettingsCategoryTypes.GENERAL.sortWeight,
            rows = mutableListOf(
                SettingOptions(
                    key = "Hotspot Configuration",
                    title = context.getString(R.string.devsettings_hotspot_item_title),
                    titleId = R.string.devsettings_hotspot_item_title,
                    iconRes = R.drawable.ic_settings_hotspot,
                    downloadFile = "menu",
                    id = 1030,
                    action = { f: Any? -> },
                )
            )
        )
    )

    companion object {

        const val AUTOMATIC = "01"
        const val MANUAL = "00"

        const val FACTORY_RESET = "0B"

        /**
         * Creates the collector flow that emits the device's answer to the message built by [block]
         */
        fun collectCallback(
            device: DSDevice,
            block: (callback: ((Any?) -> Unit)) -> Any?
        ): Flow<Any?> = callbackFlow {
            // The device replies through the callback, which cannot suspend. Each reply is
            // therefore sent from a launched coroutine.
            device.handleMessage(block.invoke { event ->
                launch {
                    send(event)
                    // Closing after the first reply lets the flow complete, so it yields at most
                    // one answer.
                    channel.close()
                }
            })

            // callbackFlow requires awaitClose, or it throws. This keeps the producer alive until
            // the reply closes the channel or the collector cancels.
            awaitClose {
                channel.close()
            }
        }

    }

}
