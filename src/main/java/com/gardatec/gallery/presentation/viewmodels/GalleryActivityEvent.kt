/*
 * Defines a sealed set of event values, each holding the data for one screen action: a snackbar, a
 * question or progress dialog, a trim, or a disconnect prompt.
 */
package com.gardatec.gallery.presentation.viewmodels

import java.io.File
import dortavio.core.ui.view.SnackBarType

sealed class GalleryActivityEvent {
    /**
     * Both message and messageId default to null, so a snack may carry text, a resource id, both
     * or neither.
     */
    data class ShowSnack(val snackBarType: SnackBarType, val message: String? = null, val messageId: Int? = null) : GalleryActivityEvent()
    data class ShowTrimQuestionDialog(val type: GalleryProgressType) : GalleryActivityEvent()
    data class ShowGalleryProgressDialog(val headerResId: Int, val progressType: GalleryProgressType, val isDownload: Boolean) :
        GalleryActivityEvent()
    data class Trim(val file: File) : GalleryActivityEvent()
    data class ShowDisconnectFromDeviceDialog(val file: File, val isUpload: Boolean) : GalleryActivityEvent()
    object GalleryDisconnected : GalleryActivityEvent()
}
