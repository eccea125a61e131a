/*
 * Immutable snapshot of the OTA screen that holds the device, the available firmware, the progress
 * counters and the current step.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.model.DashCamera
import app.model.DownloadableFirmware
import app.model.OTAVersion as OtaVersion

data class ViewState(
    val needsToStartChecking: Boolean,
    val isInitialSetup: Boolean,
    val device: DashCamera?,
    val deviceName: String,
    val deviceFwVersion: String?,
    val downloadableFirmwareList: List<DownloadableFirmware>?,
    val newOtaVersion: OtaVersion?,
    val currentFileIndex: Int,
    val totalFiles: Int,
    val operation: OTASteps,
    val softwareVersionRetries: Int,
) {
    /**
     * Evaluated when the object is built; each copy() builds a new instance, so the value is
     * recomputed from the new device.
     */
    val canCheck = device != null
    /**
     * For example, major 2 and minor 5 give "2.5", and a null newOtaVersion gives "0.0".
     */
    val versionString get() = String.format("%d.%d", newOtaVersion?.major ?: 0L, newOtaVersion?.minor ?: 0L)
}
