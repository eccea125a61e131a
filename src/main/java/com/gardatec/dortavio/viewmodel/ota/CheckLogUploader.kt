/*
 * Logs a firmware-update event of type "check" through the view model's custom logging repository.
 * The event carries device info from the current view state, the phone's Build.MODEL and the phone
 * OS version.
 */
package com.gardatec.dortavio.viewmodel.ota

import app.analytics.events2.DeviceInfoParams
import app.analytics.events2.FirmwareUpdateEvent
import app.analytics.events2.FirmwareUpdateEvent2
import android.os.Build

internal class CheckLogUploader(private val viewModel: OtaViewModel) {

    suspend fun check() = viewModel.customLoggingRepository.logEvent(
        event = FirmwareUpdateEvent2(
            FirmwareUpdateEvent,
            eventType = "check",
            deviceInfo = DeviceInfoParams(
                viewModel.mutableViewState.value.device?.model_name ?: "",
                Build.MODEL ?: "",
                viewModel.mutableViewState.value.device?.dsDevice?.versionString ?: "",
                viewModel.phoneInfoHolder.phoneOSVersion
            )
        )
    )
}
