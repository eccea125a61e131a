/*
 * Builds a firmware-update analytics event from the current view state's device, the phone model
 * and the Android version. It then logs the event through the view model's custom logging
 * repository.
 */
package com.gardatec.dortavio.viewmodel.ota

import android.os.Build
import com.dortavio.customLogging.data.repository.CustomLoggingRepository
import app.analytics.events2.DeviceInfoParams
import app.analytics.events2.FirmwareUpdateEvent
import app.analytics.events2.FirmwareUpdateEvent2

class SendUpdateLogLambda (private val viewModel: OtaViewModel) {
    suspend fun invoke() {
        val repository = viewModel.customLoggingRepository as CustomLoggingRepository
        val androidVersion =
            FirmwareUpdateEvent2

        // Each device field falls back to an empty string when the view state has no device, so
        // the event is still built.
        val dsDeviceModelName = viewModel.getMutableViewState().value.device?.model_name
            ?: ""
        val phoneModelName = Build.MODEL ?: ""
        var dsDeviceFirmwareVersion = viewModel.getMutableViewState().value.device?.dsDevice?.getVersionString() ?: ""


        val deviceInfo = DeviceInfoParams(
            dsDeviceModelName,
            phoneModelName,
            dsDeviceFirmwareVersion,
            viewModel.phoneInfoHolder.getAndroidVersion() ?: ""
        )


        // The event carries the fixed action label "update" together with the collected device
        // info.
        val firmwareUpdateEvent = FirmwareUpdateEvent(androidVersion, "update", deviceInfo)
        repository.logEvent(firmwareUpdateEvent)
    }
}
