package com.gardatec.dortavio.utility.download

/**
 * Receives the state of the download FirmwareDownloader polls.
 */
interface DownloadReporter {

    fun reportProgress(progress: Int, totalSize: Double, processedSize: Double)

    fun reportSuccessForDownloadableFirmware(downloadPathUrl: String?, fileName: String?)

    fun reportFailure(message: String?)
}
