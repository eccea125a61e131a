/*
 * One-off results a photo-details screen reacts to: an error carrying a string resource id or raw
 * text, a successful delete, and a downloaded photo file.
 */
package com.gardatec.gallery.presentation.viewmodels

import java.io.File

sealed class PhotoDetailsEvent {
    data class OnError(
        val messageResId: Int? = null,
        val messageText: String? = null
    ) : PhotoDetailsEvent()
    object OnDeleteSuccess : PhotoDetailsEvent()
    data class AmbarellaPhotoDownloaded(
        val file: File
    ) : PhotoDetailsEvent()
}
