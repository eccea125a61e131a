/*
 * Reports a transfer's final state for the request id of an upload result.
 */
package com.gardatec.dortavio.utility.gallery

import app.model.UploadResult
import app.state.ErrorState
import app.state.IdleState
import app.state.TransferResult

internal class UploadStatusUpdater(
    private val preSignedUrl: UploadResult,
    private val controller: GalleryConnectionController
) {
    suspend fun update(result: TransferResult) {
        // Nothing is sent when the result has no request id or is neither IdleState nor
        // ErrorState; IdleState maps to COMPLETED and ErrorState to FAILED.
        preSignedUrl.data?.requestId?.let { requestId ->
            if (result is IdleState) {
                controller.requestWifiPassword(
                    requestId,
                    "COMPLETED"
                )
            } else if (result is ErrorState) {
                controller.requestWifiPassword(
                    requestId,
                    "FAILED"
                )
            }
        }
    }
}
