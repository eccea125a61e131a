package com.gardatec.gallery.presentation.viewmodels

import app.resources3.StringResources
import app.state.ErrorState
import state.IdleState
import app.state.ProgressState
import app.state.TransferResult
import kotlinx.coroutines.flow.update
import dortavio.core.ui.view.SnackBarType

class UploadResultHandler(private val viewModel: GalleryViewModel) {
    fun run(result: TransferResult) {
        when(result) {
            is IdleState -> {
                viewModel.showSnackBar(
                    SnackBarType.SUCCESS,
                    messageResId = StringResources.download_result_upload_success
                )
                // The repository is released on both finished outcomes, never while progress
                // arrives.
                viewModel.releaseRepository()
            }
            is ErrorState -> {
                viewModel.showSnackBar(
                    SnackBarType.ERROR,
                    messageResId = StringResources.download_result_upload_failed
                )
                viewModel.releaseRepository()
            }
            is ProgressState -> {
                // Progress only updates the view state and keeps the repository.
                viewModel.mutableViewState.update {
                    it.copy(progress = result.value)
                }
            }
        }
    }
}
