package com.gardatec.gallery.presentation.viewmodels

import java.io.File

/**
 * The video's map file has been downloaded; payload is the local file.
 */
data class MapReadyState(val payload: File?) : GalleryUiStateBase()
