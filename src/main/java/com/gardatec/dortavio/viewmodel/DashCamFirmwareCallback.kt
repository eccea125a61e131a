/*
 * Turns the firmware lookup results for one dash camera into events on the DashCamViewModel's
 * eventsState. Each callback replaces the current event outright and ignores the previous value,
 * so only the latest outcome is visible.
 */
package com.gardatec.dortavio.viewmodel

import app.model.DownloadableFirmware
import com.gardatec.dortavio.utility.download.FirmwareCallback
import com.gardatec.dortavio.model.DashCamera
import app.model.OTAVersion as OtaVersion
import app.firmware.update.FailedToCheckUpdates
import app.firmware.update.LoadingContent
import app.firmware.update.ShowFwUpdateCamera
import kotlinx.coroutines.flow.update

class DashCamFirmwareCallback(
    private val dashCamViewModel: DashCamViewModel,
    private val dashCamera: DashCamera
) : FirmwareCallback {
    /**
     * The failure message is dropped, and the event carries only the camera.
     */
    override fun onError(failedMsg: String) {
        dashCamViewModel.eventsState.update {
            FailedToCheckUpdates(dashCamera)
        }
    }

    /**
     * When no firmware is found, the event is LoadingContent.INSTANCE rather than an event of its
     * own.
     */
    override fun onNoFirmware() {
        dashCamViewModel.eventsState.update {
            LoadingContent.INSTANCE
        }
    }

    override fun onFirmwareFound(
        downloadableFirmwareList: ArrayList<DownloadableFirmware>,
        otaVersion: OtaVersion
    ) {
        dashCamViewModel.eventsState.update {
            ShowFwUpdateCamera(dashCamera, otaVersion, downloadableFirmwareList)
        }
    }
}
