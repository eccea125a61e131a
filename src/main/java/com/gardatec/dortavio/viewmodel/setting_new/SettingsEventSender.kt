/*
 * Turns the Bluetooth settings callbacks of SettingsListener into SettingsEvent values and pushes
 * them into a producer channel. Each callback maps its input to one event: status codes and detail
 * ids pick a rule or a settings screen, a menu becomes a default option screen, and category lists
 * are marked as camera options before they are sent. Events are offered with trySend, which does
 * not suspend the callback.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.devicesettings.domain.model.SettingResult.ShowOptionWithParams.ScreenName
import app.util2.DefaultRule
import app.util2.OtherRule
import com.gardatec.dortavio.viewmodel.setting_new.SettingsEvent
import app.util2.SettingsSuccess
import event.ShowSettingsScreen
import kotlinx.coroutines.channels.ProducerScope
import bluetooth.session.SettingsListener
import app.settings4.Default
import app.settings4.PreferenceValue
import app.settings4.SettingCategory
import app.settings4.SettingOptions
import app.settings4.StringValue
import dortavio.core.bt.model.DeviceType

/**
 * The scope is the channel end that receives every event; produceSettingsFlow creates one sender
 * for each channel.
 */
class SettingsEventSender(
    private val scope: ProducerScope<SettingsEvent>
) : SettingsListener {
    override fun handleStatusCode(code: String?) {
        // Only status code "0B" produces an event; any other code, or null, is ignored.
        if (code == "0B") {
            scope.trySend(DefaultRule)
        }
    }

    override fun sendSettingsMenu(s: String?, s2: String?) {
        // Null menu arguments become empty strings, so the option screen gets non-null text.
        scope.trySend(ShowSettingsScreen(ScreenName.SettingsOption, Default(emptyList(), "menu", s ?: "", StringValue(s2 ?: ""), "")))
    }

    override fun sendSettingDetail(id: String, data: PreferenceValue) {
        // Two ids produce rule events instead of a screen, and every other id is routed to a
        // screen with its data passed through unchanged.
        if (id == "SD Card Format Status State") {
            scope.trySend(OtherRule)
        } else if (id == "Factory Reset") {
            scope.trySend(DefaultRule)
        } else {
            // Several ids share a screen, for example "Privacy Mode" and "Drive Smarter Service"
            // both open SettingsOptionMore. An id that is not listed throws, so no event is sent
            // for it.
            scope.trySend(
                ShowSettingsScreen(
                    when (id) {
                        "Driver Assistance (ADAS)" -> ScreenName.SettingsOptionMore
                        "Auto-Upload Locked Videos" -> ScreenName.LockClip
                        "SD Card" -> ScreenName.SDCardStatus
                        "Firmware Update" -> ScreenName.OTAUpdate
                        "Advanced Image Capture" -> ScreenName.SettingsOptionMore
                        "GPS Coordinate System" -> ScreenName.GPS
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
                        else -> throw Throwable("Settings ID not found")
                    }, data)
            )
        }

    }

    override fun sendCategories(list: ArrayList<SettingCategory>) {
        list.forEach {
            // Rewraps each option with DeviceType.CAMERA and replaces the category's list in
            // place, so the caller's list is changed before it is sent.
            it.optionsList = it.optionsList.map { option ->
                SettingOptions.withSettingsType(
                    option,
                    DeviceType.CAMERA
                )
            } as ArrayList<SettingOptions>
        }
        scope.trySend(SettingsSuccess(list))
    }
}
