/*
 * UI state for a snackbar. Its message is given as text, as a resource id, or as both, since
 * either may be null.
 */
package com.gardatec.gallery.presentation.viewmodels

import dortavio.core.ui.view.SnackBarType

data class ShowSnack(val snackBarType: SnackBarType,
                     val message: String?,
                     val messageId: Int?) : GalleryUiState()
