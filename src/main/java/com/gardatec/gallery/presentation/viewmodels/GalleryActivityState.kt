/*
 * Immutable state for one gallery file's screen: the file, a progress value, an optional local
 * file and map file, a loading flag and an optional trim type.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.gallery.domain.models.GalleryFile
import java.io.File

data class GalleryActivityState(
    val galleryFile: GalleryFile,
    val progress: Int,
    val file: File?,
    val isLoading: Boolean,
    val mapFile: File?,
    val currentTrimType: GalleryProgressType?
)
