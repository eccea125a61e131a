/*
 * Upload outcomes: an integer progress value, success, or an error resource id.
 */
package com.gardatec.gallery.domain.models

sealed class UploadEvent {
    data class Progress(val value: Int) : UploadEvent()
    object Success : UploadEvent()
    data class Error(val errorRes: Int) : UploadEvent()
}
