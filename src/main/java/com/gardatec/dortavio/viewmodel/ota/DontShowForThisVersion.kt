package com.gardatec.dortavio.viewmodel.ota

import app.model.OTAVersion as OtaVersionInfo

/**
 * Request to stop offering this OTA version to the device with this serial number, which may be null.
 */
data class DontShowForThisVersion(
    val otaVersion: OtaVersionInfo,
    val serialNumber: String?
) : DownloadState()
