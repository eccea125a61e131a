/*
 * Closed set of upload effects, so a when over UploadViewEffect can cover every case; progress
 * reports a percentage with the current and total file counts.
 */
package com.gardatec.dortavio.viewmodel.ota

sealed class UploadViewEffect {
    data class StartUpload(val fwNewVersion: String) : UploadViewEffect()
    data class ShowUploadProgress(val percentage: Int, val currentFileNumber: Int, val totalFiles: Int) : UploadViewEffect()
    object OnUploadError : UploadViewEffect()
    data class OnSuccess(val fwNewVersion: String) : UploadViewEffect()
    object CancelWaitForConnection : UploadViewEffect()
    object OnUploadErrorShowRetry : UploadViewEffect()
}
