/*
 * Models a download's outcome as a progress value, a finished file, or an error message.
 */
package com.gardatec.gallery.domain.models

import java.io.File

sealed class DownloadEvent {
    data class Progress(val value: Int) : DownloadEvent()

    data class Success(val file: File) : DownloadEvent()

    data class Error(val error: String) : DownloadEvent()
}
