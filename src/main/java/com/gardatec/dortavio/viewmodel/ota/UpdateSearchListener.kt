/*
 * Handles the results of a firmware search by updating the view model and logging each outcome. A
 * found update is saved into the view state together with its downloadable files before
 * OnUpdateAvailable is emitted. An error emits OnFailedToCheckUpdates only when a camera is
 * present, and no firmware always dismisses. All paths write to the caller's loggerAttributes map,
 * so its keys build up across calls.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.utility.download.FirmwareCallback
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.update
import app.analytics.mapping.DebugLogging
import app.model.DownloadableFirmware
import app.model.OTAVersion as OtaVersion

internal class UpdateSearchListener(
    private val viewModel: OtaUpdateViewModel,
    private val loggerAttributes: HashMap<String, Any>,
): FirmwareCallback {
    override fun onError(failedMsg: String) {
        loggerAttributes["Failed to check updates"] = failedMsg
        DebugLogging.logEvent("OTAUpdate", loggerAttributes)
        viewModel.dashCamera?.apply {
            viewModel.mutableCheckingViewEffect.update { OnFailedToCheckUpdates(this) }
        }
    }

    override fun onNoFirmware() {
        loggerAttributes["Update not available"] = "The DashCam already updated"
        DebugLogging.logEvent("OTAUpdate", loggerAttributes)
        viewModel.mutableCheckingViewEffect.update { DismissAction.INSTANCE }
    }

    override fun onFirmwareFound(downloadableFirmwareList: ArrayList<DownloadableFirmware>, otaVersion: OtaVersion) {
        // State is updated before the effect so that any handler of OnUpdateAvailable can already
        // read the version and file list from the view state.
        viewModel.mutableViewState.update { it.copy(newOtaVersion = otaVersion, downloadableFirmwareList = downloadableFirmwareList) }
        // Logged with the list's toString, so the entry text is whatever DownloadableFirmware
        // prints.
        loggerAttributes["Update available"] = downloadableFirmwareList.toString()
        DebugLogging.logEvent("OTAUpdate", loggerAttributes)
        viewModel.mutableCheckingViewEffect.update { OnUpdateAvailable(otaVersion) }
    }
}
