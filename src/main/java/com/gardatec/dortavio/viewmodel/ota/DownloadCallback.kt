/*
 * Listener for a download: per-file success, progress with total and processed sizes, completion,
 * pending, or an error with a strategy.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.utility.DownloadStrategy

interface DownloadCallback {

    fun downloadSuccessOneFile(fileName : String)

    fun downloadUpdate(progress : String,totalSize : Double ,processedSize : Double)

    fun downloadCompleted()

    fun downloadError(message: String,strategy: DownloadStrategy)

    fun downloadPending()

}
