/*
 * Reports the result of zip extraction to the OTA producer channel. On success it queues the
 * extracted files for upload, logs them, and sends UploadStopped. On failure it sends Failed and
 * logs a fixed message.
 */
package com.gardatec.dortavio.viewmodel.ota

import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import app.analytics.mapping.DebugLogging

class ZipExtractCallback(
    private val repository: OtaRepositoryImpl,
    private val scope: ProducerScope<ProgressEvent>,
) {
    fun onZipExtracted(zipContent: ArrayList<File>) {
        // An empty result adds nothing, but it is still logged and still ends with UploadStopped.
        if (zipContent.isNotEmpty()) repository.firmwaresToUpload.addAll(zipContent)
        repository.loggerAttributes["Zip file extracted"] = zipContent
        DebugLogging.logEvent("OTARepo", repository.loggerAttributes)
        scope.trySend(UploadStopped)
    }

    fun onZipExtractFailed() {
        // The event is sent before logging, so the collector is told of the failure even if
        // logging fails.
        scope.trySend(Failed())
        repository.loggerAttributes["Zip file extract failed"] = "Failed to extract zip"
        DebugLogging.logEvent("OTARepo", repository.loggerAttributes)
    }
}
