package com.gardatec.dortavio.viewmodel.ota

import app.model.DownloadableFirmware
import app.model.OTAVersion as OtaVersion
import com.gardatec.dortavio.model.DashCamera

/**
 * State of the firmware update screen (OtaUpdateViewModel). canCheck is set when the screen was
 * opened with the update request and cleared while a check runs.
 */
data class OtaViewState(
    val deviceName: String,
    val deviceFwVersion: String? = null,
    val operation: OTASteps,
    val canCheck: Boolean = false,
    val device: DashCamera? = null,
    val downloadableFirmwareList: List<DownloadableFirmware>? = null,
    val newOtaVersion: OtaVersion? = null,
    val currentFileIndex: Int = 0,
    val totalFiles: Int = 0,
) {
    /**
     * A missing newOtaVersion formats as "0.0". Major 2 and minor 5 give "2.5".
     */
    val newOtaVersionName get() = String.format("%d.%d", newOtaVersion?.major ?: 0L, newOtaVersion?.minor ?: 0L)
}
