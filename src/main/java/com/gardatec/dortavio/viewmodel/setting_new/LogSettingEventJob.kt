/*
 * Builds a search-for-setting analytics event and sends it through the view model's logging
 * repository, taking device name and firmware version from the currently selected device.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import android.os.Build
import app.analytics.events2.DeviceInfoParams
import app.analytics.events2.SearchDeviceSettingsEvent
import app.analytics.events2.SearchDeviceSettingsEvent2

class LogSettingEventJob (
    private val viewModel: DeviceSettingsViewModel2,
    private val event: SettingEvent2

){

    suspend  fun run(){

        // The event must be a SearchForSettingEvent, or this cast throws; with no selected device,
        // the name and firmware become empty strings.
        val customEvent = SearchDeviceSettingsEvent2(
                SearchDeviceSettingsEvent,
                (event as SearchForSettingEvent).settingName,
                DeviceInfoParams(
                    device = viewModel.selectedDevice.value?.displayName ?: "",
                    phoneModel = Build.MODEL ?: "",
                    fwVersion = viewModel.selectedDevice.value?.dsDevice?.getVersionString() ?: "",
                    androidVersion =  viewModel.phoneInfoHolder.phoneOSVersion
                )
            )
        viewModel.customLoggingRepository.logEvent(
            customEvent
        )
    }

}
