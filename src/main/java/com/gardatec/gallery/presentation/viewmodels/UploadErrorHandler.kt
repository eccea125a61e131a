/*
 * Handles an upload failure by printing the stack trace, showing an error snackbar and releasing
 * the repository.
 */
package com.gardatec.gallery.presentation.viewmodels

import app.resources3.StringResources
import dortavio.core.ui.view.SnackBarType

class UploadErrorHandler(private val viewModel:GalleryViewModel) {
    
    fun run(e: Throwable) {
        e.printStackTrace()
        
        viewModel.showSnackBar(
            SnackBarType.ERROR,
            messageId = StringResources.download_result_upload_failed
        )
        viewModel.releaseRepository()
    }
}
