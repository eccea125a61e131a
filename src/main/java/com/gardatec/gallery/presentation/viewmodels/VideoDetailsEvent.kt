/*
 * One-off events for a video details screen: an error given by resource id or text, a downloaded
 * file that may be null, or a completed deletion.
 */
package com.gardatec.gallery.presentation.viewmodels

import java.io.File

sealed class VideoDetailsEvent {
    data class OnError(val messageResId: Int? = null, val messageText: String? = null) :
        VideoDetailsEvent()

    data class MapFileDownloaded(val file: File?) : VideoDetailsEvent()
    object OnDeleteSuccess : VideoDetailsEvent()
}
