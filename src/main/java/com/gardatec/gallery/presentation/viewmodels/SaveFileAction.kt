/*
 * Saves the result file to the phone against the state's gallery file. It then clears the loading
 * flag and shows a success snackbar.
 */
package com.gardatec.gallery.presentation.viewmodels

import app.resources3.StringResources
import java.io.File
import dortavio.core.ui.view.SnackBarType

/**
 * Execute save file action
 */
class SaveFileAction(
    private val viewModel: GalleryViewModel,
    private val state: GalleryActivityState,
    private val resultFile: File?,
) {
    fun run() {
        val galleryManager = viewModel.galleryRepository
        // A null result file throws here, before saving, so loading is not cleared and no snackbar
        // is shown.
        val file = resultFile?: throw IllegalStateException("Something went wrong")
        galleryManager.saveToPhone(state.galleryFile, file)
        viewModel.setLoading(false)
        viewModel.showSnackBar(
            SnackBarType.SUCCESS,
            messageId = StringResources.download_result_save_success
        )
    }
}
