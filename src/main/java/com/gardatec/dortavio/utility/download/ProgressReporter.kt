package com.gardatec.dortavio.utility.download

import android.os.Bundle
import com.gardatec.dortavio.utility.AppConstants

/**
 * Passes FirmwareDownloader's reports on to the receiver of the service's work, under the result
 * codes and keys DownloadResultReceiver reads, and moves the queue on after each finished file.
 */
class ProgressReporter(private val service: DownloadService) : DownloadReporter {

    override fun reportProgress(progress: Int, totalSize: Double, processedSize: Double) {
        val bundle = Bundle()
        bundle.putString("progress", progress.toString())
        bundle.putDouble("totalSize", totalSize)
        bundle.putDouble("processedSize", processedSize)
        service.receiver?.send(DownloadService.DOWNLOAD_UPDATE, bundle)
    }

    override fun reportSuccessForDownloadableFirmware(downloadPathUrl: String?, fileName: String?) {
        val bundle = Bundle()
        bundle.putString("filename", fileName)
        service.receiver?.send(DownloadService.DOWNLOAD_SUCCESS_ONE_FILE, bundle)
        service.processDownloadQueue(downloadPathUrl, fileName)
    }

    override fun reportFailure(message: String?) {
        val bundle = Bundle()
        bundle.putString("failure", message)
        // The strategy goes back with the failure, so a retry can run with it again.
        service.downloadStrategy?.let { bundle.putInt(AppConstants.getDownloadStrategy(), it.value) }
        service.receiver?.send(DownloadService.DOWNLOAD_ERROR, bundle)
    }
}
