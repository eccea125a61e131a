/*
 * Turns the callbacks of a firmware check into events for a DashCamViewModel. Each callback writes
 * one event, bound to the given dash camera, into eventsState, so a later callback replaces the
 * event left by an earlier one.
 */
package com.gardatec.dortavio.viewmodel

import app.model.DownloadableFirmware
import com.gardatec.dortavio.model.DashCamera
import app.model.OTAVersion as OtaVersion
import com.gardatec.dortavio.utility.download.FirmwareReadyListener
import app.firmware.update.FailedToCheckUpdates
import app.firmware.update.LoadingContent
import app.firmware.update.MissingDeviceData
import app.firmware.update.ShowFwUpdateDetector

class FirmwareDownloadCallback(dashCamViewModel: DashCamViewModel, private val dashCamera: DashCamera) :
    FirmwareReadyListener {
    private val dashCamViewModel: DashCamViewModel =
        dashCamViewModel

    override fun onFirmwareFound(
        downloadableFirmwareList: ArrayList<DownloadableFirmware>,
        otaVersion: OtaVersion
    ) {
        dashCamViewModel.eventsState.value =
            ShowFwUpdateDetector(dashCamera, otaVersion)
    }

    override fun onReady() {
        // A ready callback is reported as MissingDeviceData for this camera.
        dashCamViewModel.eventsState.value = MissingDeviceData(dashCamera)
    }

    override fun onError(failedMsg: String) {
        dashCamViewModel.eventsState.value =
            FailedToCheckUpdates(dashCamera)
    }

    override fun onNoFirmware() {
        // The no-firmware case sets the single shared LoadingContent instance.
        dashCamViewModel.eventsState.value = LoadingContent.INSTANCE
    }
}
