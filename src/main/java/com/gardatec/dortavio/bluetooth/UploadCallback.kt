/*
 * Forwards S3 upload events to the incident manager. Progress becomes upload state, success
 * reports the FNOL status and then cancels all jobs, and an error only cancels jobs.
 */
package com.gardatec.dortavio.bluetooth

import app.model.UploadResponse
import com.gardatec.dortavio.utility.upload.UploadObserver

class UploadCallback(
    private val incidentManager: IncidentManager,
    private val fnolUrl: UploadResponse
) : UploadObserver {
    /**
     * Nothing is done here because StartUploadLambda has already emitted zero progress.
     */
    override fun onStart() {}

    override fun onProgress(progress: Int) {
        incidentManager.emitUploadState(IncidentUploadState(progress))
    }

    override fun onSuccess() {
        // Reports with both flags true and the same response object the upload used.
        incidentManager.sendFnolStatus(true, true, fnolUrl)
        incidentManager.cancelAllJobs()
    }

    override fun onError(error: Throwable) {
        incidentManager.cancelAllJobs()
    }
}
