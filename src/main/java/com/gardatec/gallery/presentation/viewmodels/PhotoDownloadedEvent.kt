package com.gardatec.gallery.presentation.viewmodels

import java.io.File

/**
 * Handling this event stores file as the state's local file.
 */
data class PhotoDownloadedEvent(val file: File) :
    GalleryEvent()
