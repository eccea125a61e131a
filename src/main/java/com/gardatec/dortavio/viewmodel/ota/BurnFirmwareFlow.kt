/*
 * Issues the firmware burn command for one file and reports the outcome on the producer scope:
 * success sends NavigationEvent and logs the file name, and failure sends Failed with a generic
 * error.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.gallery.data.tcp.ErrorTCP
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.analytics.mapping.DebugLogging

private suspend fun OtaRepositoryImpl.burnFirmwareFlow(
    currentFileName: String,
    otaVersion: String,
    scope: ProducerScope<UploadState>
) {
    tcpManager.burnFirmware(currentFileName, otaVersion).map {
        scope.trySend(UploadState.NavigationEvent)
        loggerAttributes.put("F/W Burn command Successfull", currentFileName)
        DebugLogging.logEvent("OTARepo", loggerAttributes)
    }.onFailure { err ->
        scope.trySend(UploadState.Failed(error = ErrorTCP.SOMETHING_WENT_WRONG))
    }
    // Keeps the producer open until its collector cancels it.
    scope.awaitClose { scope.close() }
}
