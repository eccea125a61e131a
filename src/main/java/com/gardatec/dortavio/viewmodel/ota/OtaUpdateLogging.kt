package com.gardatec.dortavio.viewmodel.ota

import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.EventParams
import com.dortavio.customLogging.domain.model.EventType
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.utility.PhoneInfoHolderImpl
import com.gardatec.dortavio.utility.device.DeviceInfoRepository
import dortavio.core.common.utils.PhoneInfoHolder

/**
 * Firmware update events of the update screen, as OTAViewModel logs them: "check" when a check
 * starts, "update" when the download starts and again with the version the device reports once
 * the update is installed. A missing model or version is logged as an empty string.
 */
internal suspend fun CustomLoggingRepository.logUpdateCheck(dashCamera: DashCamera?) {
    logFirmwareUpdateEvent("check", dashCamera, dashCamera?.dsDevice?.getFirmwareVersion(), PhoneInfoHolderImpl())
}

internal suspend fun CustomLoggingRepository.logDownloadStarted(dashCamera: DashCamera?) {
    logFirmwareUpdateEvent("update", dashCamera, dashCamera?.dsDevice?.getFirmwareVersion(), PhoneInfoHolderImpl())
}

internal suspend fun CustomLoggingRepository.logUpdateCompleted(
    dashCamera: DashCamera?,
    deviceInfoRepository: DeviceInfoRepository,
    phoneInfoHolder: PhoneInfoHolder,
) {
    // The version is read from the device again, so the event carries the installed one.
    val installedVersion = dashCamera?.dsDevice?.let { deviceInfoRepository.getSoftwareVersion(it) }
        ?.let { String(it, Charsets.UTF_8).trim() }
    logFirmwareUpdateEvent("update", dashCamera, installedVersion, phoneInfoHolder)
}

private suspend fun CustomLoggingRepository.logFirmwareUpdateEvent(
    value: String,
    dashCamera: DashCamera?,
    fwVersion: String?,
    phoneInfoHolder: PhoneInfoHolder,
) {
    insertNewEvent(
        CustomLogEvent.FirmwareUpdateEvent(
            EventType.FirmwareUpdate, value, EventParams.SettingsParams(
                dashCamera?.model_name ?: "",
                phoneInfoHolder.phoneModel,
                fwVersion ?: "",
                phoneInfoHolder.phoneOSVersion
            )
        )
    )
}
