/*
 * Callback reporting download start, progress with percent and sizes, completion, or failure.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

interface FileDownloadCallback: TCPCallback {
    fun onDownloadStarted()
    fun onDownloadCompleted()
    fun onDownloadInProgress(progressInPercent: Int, totalSize: Double, downloadedSize: Int)
}
