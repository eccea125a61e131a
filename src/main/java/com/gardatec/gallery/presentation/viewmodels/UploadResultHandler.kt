/*
 * Maps upload events to UI feedback on the view model. Success and Error each show their own
 * snackbar and release the repository. Progress only copies the event's value into the view
 * state's progress field and leaves the repository in place.
 */
package com.gardatec.gallery.presentation.viewmodels

import app.resources3.StringResources
import com.gardatec.gallery.domain.models.UploadEvent
import kotlinx.coroutines.flow.update
import dortavio.core.ui.view.SnackBarType

class UploadResultHandler(private val viewModel: GalleryViewModel) {
    fun run(result: UploadEvent) {
        when(result) {
            is UploadEvent.Success -> {
                viewModel.showSnackBar(
                    SnackBarType.SUCCESS,
                    messageId = StringResources.download_result_upload_success
                )
                viewModel.releaseRepository()
            }
            is UploadEvent.Error -> {
                viewModel.showSnackBar(
                    SnackBarType.ERROR,
                    messageId = StringResources.download_result_upload_failed
                )
                viewModel.releaseRepository()
            }
            is UploadEvent.Progress -> {
                // Each Progress event overwrites the previous progress value.
                viewModel.mutableViewState.update {
                    it.copy(progress = result.value)
                }
            }
        }
    }
}
