package com.gardatec.dortavio.viewmodel.ota

import firmware.OtaVersionInfo

/**
 * Dialog state holding an OTA version and a serial number, which may be null.
 */
data class DontShowForThisVersion(
    val otaVersion: OtaVersionInfo,
    val serialNumber: String?
) : DialogState()
