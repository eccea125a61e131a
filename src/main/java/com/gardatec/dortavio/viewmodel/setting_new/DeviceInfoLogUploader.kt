/*
 * Logs one device-info event through the view model's logging repository. The event joins the two
 * hex strings given at construction with the camera model name, the phone model, the device
 * version string and the phone OS version.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import android.os.Build
import devicelog.DeviceInfoEventType
import devicelog.DeviceInfoLogEvent
import devicelog.DeviceInfoPayload

internal class DeviceInfoLogUploader(
    private val viewModel: DeviceInfoViewModel,
    private val full: String,
    private val free: String
) {
    /**
     * toLong(16) throws on an empty or non-hex string, so nothing is logged in that case; "1A",
     * for example, is logged as "26".
     */
    suspend fun upload() {
        // Both values arrive as hex strings and are logged in decimal
        viewModel.customLoggingRepository.logEvent(
            DeviceInfoLogEvent(
                deviceSequence = DeviceInfoEventType,
                videoSequenceId = full.toLong(16).toString(),
                data = DeviceInfoPayload(
                    modelName = viewModel.dashCamera?.model_name.orEmpty(),
                    deviceModel = Build.MODEL ?: "",
                    firmwareVersion = viewModel.dsDevice?.versionString.orEmpty(),
                    androidVersion = viewModel.phoneInfoHolder.phoneOSVersion,
                    bootLoaderVersion = free.toLong(16).toString()
                )
            )
        )
    }
}
