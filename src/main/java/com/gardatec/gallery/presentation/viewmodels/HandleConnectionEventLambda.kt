/*
 * Each connection event makes one change on GalleryContainerViewModel: a new container view type
 * in viewStateFlow, an error or progress screen through showError or showProgress, or a reset of
 * eventStateFlow. ResumeAction alone runs several steps in order, waiting between showing progress
 * and starting gallery observation.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewType.ANDROID_AUTO
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewType.NO_COMPATIBLE_CAMERAS
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewType.NO_CONNECTED_CAMERAS
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.resources3.StringResources
import app.state.CancelAction
import app.state.CloseAction
import app.state.ConnectionEvent
import app.state.DisconnectedState
import app.state.PauseAction
import app.state.RefreshAction
import app.state.ResumeAction
import app.state.RetryAction
import app.state.SkipAction
import app.state.StartAction
import app.state.StopAction

// Maps a camera connection event to the state of GalleryContainerViewModel.
class HandleConnectionEventLambda(private val viewModel: GalleryContainerViewModel) {
    suspend operator fun invoke(event: ConnectionEvent) {
        when (event) {
            is StartAction -> {
                // StartAction switches the container to the ANDROID_AUTO view, and copy keeps
                // every other state field.
                viewModel.viewStateFlow.update { it.copy(viewType = ANDROID_AUTO) }
            }

            is RetryAction -> {
                // RetryAction shows a connection error whose action button reads retry.
                viewModel.showError(
                    titleResId = StringResources.wifi_connection_error_title,
                    infoResId = StringResources.dortavio_can_t_connect,
                    actionTextResId = StringResources.main_retry_button_title
                )
            }

            is ResumeAction -> {
                viewModel.showProgress(titleResId = StringResources.gallery_status_read_filelist_title)
                // Keeps the file-list progress on screen for 1000 ms before gallery observation
                // starts, suspending the calling coroutine meanwhile.
                delay(1000L)
                viewModel.startObservingGallery()
            }

            is DisconnectedState -> {
                // The title is fixed, but the message comes from the disconnect type, and its
                // useRestoreButton picks a restore-connection or retry button.
                viewModel.showError(
                    titleResId = StringResources.gallery_closed_error_title,
                    infoResId = event.disconnectType.messageResId,
                    actionTextResId = if (event.disconnectType.useRestoreButton) StringResources.gallery_restore_connection else StringResources.main_retry_button_title
                )
            }

            is CloseAction -> {
                // CloseAction and CancelAction both show the same connecting-to-camera progress.
                viewModel.showProgress(titleResId = StringResources.gallery_connecting_to_camera)
            }

            is RefreshAction -> {
                // This is the only branch here that writes eventStateFlow, setting it to
                // ClosedState.
                viewModel.eventStateFlow.update { ClosedState }
            }

            is CancelAction -> {
                viewModel.showProgress(titleResId = StringResources.gallery_connecting_to_camera)
            }

            is StopAction -> {
                viewModel.showError(
                    titleResId = StringResources.gallery_cant_connect_error_title,
                    infoResId = StringResources.gallery_dashcam_not_ready_error_title,
                    actionTextResId = StringResources.main_retry_button_title
                )
            }

            is PauseAction -> {
                // PauseAction and SkipAction select the no-compatible and no-connected camera
                // views.
                viewModel.viewStateFlow.update { it.copy(viewType = NO_COMPATIBLE_CAMERAS) }
            }

            is SkipAction -> {
                viewModel.viewStateFlow.update { it.copy(viewType = NO_CONNECTED_CAMERAS) }
            }
        }
    }
}
