/*
 * Sends a full-settings analytics event for a device at most once per device id, using a string
 * set in the app's shared preferences as the record of ids already logged. The job first checks
 * that set, then logs the event built from the constructor values and the phone's model and OS
 * version, and only then adds the id. If logging throws, the id is not recorded, so a later run
 * tries again.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import android.os.Build
import app.analytics.events2.DeviceInfoParams
import app.analytics.events2.EventType
import app.analytics.events2.SettingsFullEvent
import com.gardatec.dortavio.AppSession

class LogDeviceEventJob (
    private val deviceId: String,
    private val viewModel: DeviceSettingsViewModel2,
    private val eventType: EventType,
    private val logValue: String,
    private val fwVersion:String?,
    private val deviceModel:String


){

    suspend  fun run(){

        val prefs = AppSession.pref

        // When preferences are unavailable, this falls back to an empty set, so the event is
        // logged on every run and nothing is stored.
        val loggedIds = prefs?.getStringSet("full_settings_logged_device_ids", mutableSetOf()) ?: mutableSetOf()
        if (deviceId in loggedIds) return  // already logged, skip

        viewModel.customLoggingRepository.logEvent(
            SettingsFullEvent(
                eventType,
                logValue,
                DeviceInfoParams(
                    device = deviceModel,
                    phoneModel = Build.MODEL ?: "",
                    fwVersion = fwVersion ?: "",
                    androidVersion =  viewModel.phoneInfoHolder.phoneOSVersion
                )
            )
        )

        // The set is read again and copied before adding, because Android does not allow changing
        // the set instance that getStringSet returns.
        val updatedIds = AppSession.pref?.getStringSet("full_settings_logged_device_ids", mutableSetOf())?.toMutableSet() ?: mutableSetOf()
        updatedIds.add(deviceId)
        AppSession.pref?.edit()?.putStringSet("full_settings_logged_device_ids", updatedIds)?.apply()




    }

}
