/*
 * Waits out the manager's upload timeout and then starts the FNOL file transfer with the captured
 * video, the optional map and the pre-signed response.
 */
package com.gardatec.dortavio.bluetooth

import app.model.UploadResponse
import java.io.File

class NotificationTimeoutBlock(
    private val incidentManager: IncidentManager,
    private val preSignedFnolUrl: UploadResponse,
    private val incidentVideoFile: File,
    private val mapFile: File?
) {
    suspend operator fun invoke() {
        // The transfer starts only after this returns; if the coroutine is cancelled during the
        // wait, no transfer is launched.
        incidentManager.awaitUploadTimeout()

        incidentManager.launchFnolFileTransfer(
            videoFile = incidentVideoFile,
            mapFile = mapFile,
            preSignedUrl = preSignedFnolUrl
        )
    }
}
