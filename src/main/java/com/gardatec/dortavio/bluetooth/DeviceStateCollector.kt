/*
 * Turns each ConnectionEvent into updates on the shared IncidentManager: it sets loading states,
 * emits incident events, and starts or cancels the FNOL download job. invoke is the only entry
 * point and keeps no state of its own. The job it starts is stored on IncidentManager, which lets
 * a later DisconnectedState see it.
 */
package com.gardatec.dortavio.bluetooth

import app.model.UploadResponse
import app.state.CancelAction
import app.state.ConnectionEvent
import app.state.DisconnectedState
import app.state.RefreshAction
import app.state.ResumeAction
import app.state.RetryAction
import app.state.SkipAction
import app.state.StartAction
import app.state.StopAction
import com.gardatec.gallery.domain.repository.GalleryRepository
import com.gardatec.dortavio.R
import dortavio.core.bt.model.DSDevice

class DeviceStateCollector(
    private val incidentManager: IncidentManager,
    private val dsDevice: DSDevice,
    private val repo: GalleryRepository,
    private val videoPath: String,
    private val preSignedFNOLUrl: UploadResponse
) {
    suspend operator fun invoke(event: ConnectionEvent) {
        when (event) {
            is ResumeAction -> {
                incidentManager.emitLoadingState(null)
                incidentManager.emitIncidentEvent(ToastMessage())
                // The returned job is kept in fnolDownloadJob, so a DisconnectedState event can
                // cancel it.
                incidentManager.fnolDownloadJob = incidentManager.launchIncidentTask(
                    dsDevice,
                    repo,
                    videoPath,
                    preSignedFNOLUrl
                )
            }

            is StartAction -> {
                incidentManager.emitIncidentEvent(ErrorState.INSTANCE)
            }

            is SkipAction -> {}
            is StopAction -> {}
            is CancelAction -> {
                // Shows a connecting-to-camera loading message instead of clearing the loading
                // state.
                incidentManager.emitLoadingState(
                    IncidentLoadingState(
                        R.string.fnol_video,
                        R.string.gallery_connecting_to_camera
                    )
                )
            }

            is RefreshAction -> {
                incidentManager.emitIncidentEvent(CompletedState)
            }

            is RetryAction -> {
                incidentManager.emitLoadingState(null)
                incidentManager.emitIncidentEvent(UploadingState)
            }

            is DisconnectedState -> {
                // Jobs are cancelled only while a download job is recorded; with none, a
                // disconnect does nothing.
                if (incidentManager.fnolDownloadJob != null) {
                    incidentManager.cancelAllJobs()
                }
            }

            else -> {}
        }
    }

}
