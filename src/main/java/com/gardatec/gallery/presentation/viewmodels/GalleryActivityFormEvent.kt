/*
 * Defines a sealed set of form events, so a `when` over them can be exhaustive; actions without
 * data are singleton objects, and the others carry a file, URI, flag or progress type.
 */
package com.gardatec.gallery.presentation.viewmodels

import android.net.Uri
import java.io.File

sealed class GalleryActivityFormEvent {
    object SaveToPhone : GalleryActivityFormEvent()
    object UploadToCloud : GalleryActivityFormEvent()
    object Share : GalleryActivityFormEvent()
    data class StopGalleryProgress(val isDownload: Boolean) : GalleryActivityFormEvent()
    data class AmbarellaPhotoDownloaded(val file: File) : GalleryActivityFormEvent()
    /**
     * Unlike the other file-carrying events here, this file may be null.
     */
    data class MapFileDownloaded(val file: File?) : GalleryActivityFormEvent()
    data class AfterTrimQuestionDialog(val trimNeeded: Boolean, val type: GalleryProgressType) : GalleryActivityFormEvent()
    data class AfterTrim(val uri: Uri) : GalleryActivityFormEvent()
    data class DisconnectFromDeviceConfirm(val file: File, val isUpload: Boolean) : GalleryActivityFormEvent()
}
