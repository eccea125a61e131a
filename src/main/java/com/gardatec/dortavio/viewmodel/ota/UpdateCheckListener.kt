/*
 * Turns firmware-check callbacks into checking-screen effects and debug log events. Error and
 * no-firmware results write a key into the shared loggerAttributes map and log it before any
 * effect is emitted. Effects that carry the camera are emitted only while dashCamera is set, but
 * the dismiss and update-available effects do not depend on it.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.utility.download.FirmwareReadyListener
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.update
import app.analytics.mapping.DebugLogging
import app.model.DownloadableFirmware
import app.model.OTAVersion as OtaVersion

internal class UpdateCheckListener(
    private val viewModel: OtaUpdateViewModel,
    private val loggerAttributes: HashMap<String, Any>,
): FirmwareReadyListener {
    override fun onReady() {
        // When dashCamera is null, neither onReady nor onError emits an effect, so the screen gets
        // no update.
        viewModel.dashCamera?.apply {
            viewModel.mutableCheckingViewEffect.update { OnMissingDeviceData(this) }
        }
    }

    override fun onError(failedMsg: String) {
        // The map is mutated in place, so this key stays in it and appears in later log events
        // that use the same map.
        loggerAttributes["Failed to check updates"] = failedMsg
        DebugLogging.logEvent("OTAUpdate", loggerAttributes)
        viewModel.dashCamera?.apply {
            viewModel.mutableCheckingViewEffect.update { OnFailedToCheckUpdates(this) }
        }
    }

    override fun onNoFirmware() {
        loggerAttributes["Update not available"] = "The Detector already updated"
        DebugLogging.logEvent("OTAUpdate", loggerAttributes)
        viewModel.mutableCheckingViewEffect.update { DismissAction.INSTANCE }
    }

    /**
     * The firmware list is ignored here, and only the version reaches the screen;
     * UpdateSearchListener also saves the list in the view state.
     */
    override fun onFirmwareFound(downloadableFirmwareList: ArrayList<DownloadableFirmware>, otaVersion: OtaVersion) {
        viewModel.mutableCheckingViewEffect.update { OnUpdateAvailable(otaVersion) }
    }
}
