/*
 * Starts one S3 upload of the incident video and optional map with a pre-signed FNOL response. It
 * is guarded by the manager's uploading flag, emits zero progress first and passes later events to
 * UploadCallback.
 */
package com.gardatec.dortavio.bluetooth

import android.app.Activity
import app.model.UploadResponse
import com.gardatec.dortavio.utility.upload.S3Uploader
import java.io.File

class StartUploadLambda(
    private val incidentManager: IncidentManager,
    private val fnolUrl: UploadResponse,
    private val videoFile: File,
    private val mapFile: File?
) {
    operator fun invoke() {
        // Returns at once while an upload is flagged as running, so repeat calls start nothing.
        if (incidentManager.isUploading) return

        incidentManager.markUploading()

        val context: Activity = incidentManager.activity ?: return

        incidentManager.emitUploadState(IncidentUploadState(0))

        // The files are attached to the response object itself, and UploadCallback receives that
        // same object.
        fnolUrl.videoFile = videoFile
        fnolUrl.mapFile = mapFile

        S3Uploader().startUpload(
            apiServicesFactory = incidentManager.apiServicesFactory,
            preSignedFnolUrl = fnolUrl,
            activity = context,
            fileUploadCallBack = UploadCallback(incidentManager, fnolUrl)
        )
    }
}
