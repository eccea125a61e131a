/*
 * Gallery state that carries the file of a downloaded photo.
 */
package com.gardatec.gallery.presentation.viewmodels

import java.io.File

data class AmbarellaPhotoDownloaded(
    val file: File
) : GalleryStateBase()
