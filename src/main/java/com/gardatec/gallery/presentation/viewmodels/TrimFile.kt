package com.gardatec.gallery.presentation.viewmodels

import java.io.File

/**
 * Asks the UI to open the trimmer on the local copy of the gallery file.
 */
data class TrimFile(val file: File) : GalleryUiState()
