package com.gardatec.dortavio.viewmodel.ota

import app.model.DownloadableFirmware
import com.gardatec.dortavio.utility.DownloadStrategy

/**
 * Defines the events that can occur during the OTA download process.
 */

sealed class OTADownloadEvents {

    /**
     * When the download process is started.
     */
    object Started : OTADownloadEvents()

    /**
     * When a file is downloaded from the server.
     */
    data class FileDownloaded(val downloadableFirmwareList: List<DownloadableFirmware>) : OTADownloadEvents()

    /**
     * When the download progress is updated.
     */
    data class Progress(
        val progress: Int,
        val totalFileCount: Int,
        val currentFileCount: Int,
    ) : OTADownloadEvents()

    /**
     * When the download process is failed.
     */
    data class Failed(val errorResource: Int) : OTADownloadEvents()

    /**
     * When the download process is failed and can be retried.
     */
    data class CanRetry(val strategy: DownloadStrategy) : OTADownloadEvents()


    /**
     * When the download process is success.
     */
    object Success : OTADownloadEvents()
}
