/*
 * Bridges a callback-based pre-signed URL request into a coroutine. Each callback first clears the
 * loading state and then resumes the stored continuation, with the response on success or with
 * null after an alert.
 */
package com.gardatec.dortavio.bluetooth

import app.model.UploadResponse
import com.gardatec.gallery.data.repository.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PreSignedUrlHandler(
    private val incidentManager: IncidentManager,
    private val continuation: Continuation<UploadResponse?>
) : ResultCallback {
    override fun onSuccess(status: String?, message: String?, data: Any?) {
        incidentManager.emitLoadingState(null)

        // Only the exact status "SUCCESS" counts; any other or null status resumes with null.
        if (status == "SUCCESS") {
            continuation.resume(data as UploadResponse)
        } else {
            incidentManager.emitIncidentEvent(
                ShowAlertMessage("Pre-Signed Problem", message ?: "")
            )
            // A continuation can be resumed once only, so each request must trigger exactly one of
            // these callbacks.
            continuation.resume(null)
        }
    }

    override fun onFailure(reason: String?) {
        incidentManager.emitLoadingState(null)

        incidentManager.emitIncidentEvent(
            ShowAlertMessage("Pre-Signed Failure", reason ?: "")
        )
        continuation.resume(null)
    }
}
