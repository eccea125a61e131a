/*
 * Handles a device's request to upload an incident video. It first checks connectivity and the
 * device's WiFi protocol, then fetches an upload response for the device's vehicle and camera. If
 * nothing else is active, it offers the upload one minute later.
 */
package com.gardatec.dortavio.bluetooth

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dortavio.core.bt.model.callback.VideoUploadCallback
import dortavio.core.bt.model.command.PropVideoEventIncidentData
import com.gardatec.dortavio.R
import dortavio.core.ui.view.SnackBarType
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.command.PropWiFiFileAccessInfo

class VideoEventIncidentListener(private val incidentManager: IncidentManager) :
    VideoUploadCallback {
    override fun onVideoUploadRequested(
        dsDevice: DSDevice,
        videoEventIncident: PropVideoEventIncidentData
    ) {
        with(incidentManager) {
            if (isOffline()){
                emitIncidentEvent(INTERNET_WARNING)
                return
            }
            // Devices using AMBARELLA_TCP_JSON get UnsupportedProtocolWarning and never reach the
            // upload step.
            if (dsDevice.deviceInfo.wifiAccessProtocol == PropWiFiFileAccessInfo.AccessProtocol.AMBARELLA_TCP_JSON){
                emitIncidentEvent(
                    UnsupportedProtocolWarning
                )
                return
            }
            // A request without a video path is dropped, and no event is emitted.
            val videoPath = videoEventIncident.videoPath ?: return
            scope.launch {
                // A device with no matching pair still reaches postIncidentUpload, with a null
                // vehicle and camera.
                val (vehicle, camera) = vehicleListHandler.findPairByDevice(
                    dsDevice
                ) ?: (null to null)

                val preSignedFNOLUrl = postIncidentUpload(vehicle, camera) ?: return@launch

                // This check runs only after postIncidentUpload returns. If it fails, the upload
                // response is discarded and no alert is scheduled.
                if (fnolDownloadJob == null && isUploading.not())
                    delayJob = scope.launch {
                        // Wait one minute before offering the incident video upload
                        delay(60000L)
                        // Connectivity is checked again after the wait. If the device is now
                        // offline, all jobs are cancelled instead of alerting.
                        if (isOffline()){
                            cancelAllJobs()
                            return@launch
                        }
                        emitIncidentEvent(
                            AlertIncidentVideoMessage(
                                dsDevice = dsDevice,
                                videoPath = videoPath,
                                preSignedFNOLUrl = preSignedFNOLUrl
                            )
                        )
                    }
            }
        }
    }

    private companion object {
        val INTERNET_WARNING = SnackbarState(R.string.no_internet_connection, SnackBarType.WARNING)
    }
}
