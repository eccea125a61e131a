package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.utility.DownloadStrategy

/**
 * Sealed class representing the various one-time effects for downloading.
 */
sealed class DownloadViewEffect {

    /**
     * Start the download process.
     */
    object StartDownload : DownloadViewEffect()

    /**
     * Show the download progress.
     */
    data class ShowDownloadProgress(
        val percentage: Int,
        val currentFileNumber: Int,
        val totalFiles: Int,
    ) : DownloadViewEffect()

    /**
     * Download error occurred.
     */
    data class OnDownloadError(val message: Int) : DownloadViewEffect()

    /**
     * Download error occurred and display retry option
     */
    data class OnDownloadErrorShowRetry(val strategy: DownloadStrategy) : DownloadViewEffect()
}
