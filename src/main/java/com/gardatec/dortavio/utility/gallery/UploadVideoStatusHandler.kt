/*
 * Turns each final UploadEvent into a status string for the request id carried by the pre-signed
 * upload result. Progress and other events send nothing.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.UploadEvent
import app.model.UploadResult as PreSignedUrl

// Reports the final upload result for the pre-signed request back to the server.
internal class UploadVideoStatusHandler(
    private val preSignedUrl: PreSignedUrl,
    private val repository: GalleryRepositoryImpl
) : suspend (UploadEvent) -> Unit {
    override suspend fun invoke(event: UploadEvent) {
        // Without a request id there is nothing to update, so every event is ignored.
        val requestID = preSignedUrl.data?.requestId ?: return
        when (event) {
            is UploadEvent.Success -> {
                repository.updateVideoUploadStatus(requestID, "COMPLETED")
            }
            is UploadEvent.Error -> {
                repository.updateVideoUploadStatus(requestID, "FAILED")
            }
            else -> {}
        }
    }
}
