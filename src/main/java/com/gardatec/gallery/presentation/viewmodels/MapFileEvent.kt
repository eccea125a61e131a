package com.gardatec.gallery.presentation.viewmodels

import java.io.File

/**
 * Handling this event stores file as the state's map file (null when the video has none).
 */
data class MapFileEvent(val file: File?) : GalleryEvent()
