/*
 * Starts a firmware upload for one file through the repository's upload API, reporting progress
 * into the given producer scope via an UploadListener. It then keeps the scope open.
 */
package com.gardatec.dortavio.viewmodel.ota

import app.model.FirmwareFile
import com.gardatec.dortavio.bluetooth.usecase.CloseChannelAction
import com.gardatec.dortavio.utility.upload.FirmwareUploader
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UploadFileProducer (
    private val repository: OtaRepositoryImpl,
    private val destinationFile: File,
    private val upFwData: FirmwareFile
) {
    suspend fun produce(scope: ProducerScope<UploadState>) {
        FirmwareUploader.uploadFirmware(
            repository.fwUploadApi,
            destinationFile,
            upFwData,
            UploadListener(repository, upFwData, scope)
        )
        // Suspends until the channel closes or is cancelled, then runs the close action on the
        // scope.
        scope.awaitClose(CloseChannelAction(scope, 9))
    }
}
