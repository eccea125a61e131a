/*
 * Handles any flow error by printing its stack trace, then asking the view model to show the
 * generic gallery error snackbar.
 */
package com.gardatec.gallery.presentation.viewmodels

import app.resources3.StringResources
import dortavio.core.ui.view.SnackBarType

class FlowErrorCollector(private val viewModel: GalleryViewModel) {
    suspend operator fun invoke(e: Throwable) {
        e.printStackTrace()
        viewModel.showSnackBar(
            snackBarType = SnackBarType.ERROR,
            messageId = StringResources.gallery_generic_error
        )
    }
}
