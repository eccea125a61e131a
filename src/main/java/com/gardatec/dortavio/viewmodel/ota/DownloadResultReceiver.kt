/*
 * Turns download results, which arrive as integer codes with a Bundle, into updates on the
 * holder's repo, firmware list and channel. Code 2 records a finished file, 3 forwards percent
 * progress, 5 logs a failure and sends a retry decision, 6 only logs, and 4 starts zip extraction
 * or reports it done.
 */
package com.gardatec.dortavio.viewmodel.ota

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import app.archive.ZipHandler
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.utility.DownloadStrategy
import app.analytics.mapping.DebugLogging
import java.util.concurrent.Executors

class DownloadResultReceiver(handler: Handler?, downloadCallback: DownloadProgressHolder) :
    ResultReceiver(handler) {

    private val downloadCallback: OtaEventSink = downloadCallback

    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        // The field is typed OtaEventSink but is built from a DownloadProgressHolder, so this cast
        // recovers repo, channel, currentFileIndex and the firmware list.
        val callback = downloadCallback as DownloadProgressHolder

        when (resultCode) {
            2 -> {
                val filename = resultData.getString("filename")
                val filename1 = resultData.getString("filename")
                // The name becomes the repo's current file even when it is null.
                callback.repo.setCurrentFileName(filename1)
                filename1?.let {
                    val firmwaresToUpload = callback.repo.getFirmwaresToUpload()
                    val currentFileIndex = callback.currentFileIndex
                    // Only unseen names are added, which keeps the upload list free of duplicates,
                    // and currentFileIndex advances once per newly added file, for example from 0
                    // to 1.
                    if (!firmwaresToUpload.contains(filename1)) {
                        callback.repo.getFirmwaresToUpload().add(filename1)
                        currentFileIndex.element = currentFileIndex.element + 1
                    }
                    callback.repo.getLoggerAttributes().put("F/W file downloaded", "$filename1 Downloaded")
                    val idx1 = callback.repo.getFirmwaresToUpload().size
                }
                // Marks the matching entry as downloaded; the whole list is sent even when no
                // entry matches.
                val firstOrNull = callback.downloadableFirmwareList.firstOrNull { it.fileName == filename1 }
                firstOrNull?.alreadyDownloaded = true
                callback.channel.trySend(FileDownloadedState(callback.downloadableFirmwareList))
            }
            3 -> {
                val progress = resultData.getString("progress")
                val progress1 = resultData.getString("progress")
                val fileName = resultData.getDouble("totalSize")
                val d = resultData.getDouble("processedSize")
                progress1?.let {
                    val downloadedFileName = callback.repo.getCurrentFileName()
                    val idx0 = callback.currentFileIndex.element
                    val idx1 = callback.downloadableFirmwareList.size
                    val progressValue = progress1.toInt()
                    if (progressValue <= 100) {
                        // With currentFileIndex 1 and three listed firmwares, this reports file 2
                        // of 3.
                        callback.channel.trySend(
                            FileProgress(
                                progress = progressValue,
                                totalFile = callback.downloadableFirmwareList.size,
                                currentFileIndex = callback.currentFileIndex.element + 1
                            )
                        )
                    }
                }
            }
            5 -> {
                val errorText = resultData.getString("failure")
                // Maps the stored int back to a DownloadStrategy by its value, and an absent or
                // unmatched value falls back to DOWNLOAD_ALL.
                val strategyValue = resultData.getInt(AppConstants.downloadStrategy)
                val downloadStrategy = DownloadStrategy.values().find {
                    it.value == strategyValue
                }
                DebugLogging.log("OTARepo", "Repo Download Error $errorText")
                callback.repo.getLoggerAttributes().put("F/W file download failed", errorText)
                DebugLogging.logEvent("OTARepo", callback.repo.getLoggerAttributes())
                callback.channel.trySend(
                    com.gardatec.dortavio.viewmodel.ota.RetryDecision(
                        downloadStrategy ?: DownloadStrategy.DOWNLOAD_ALL
                    )
                )
            }
            6 -> {
                DebugLogging.log("OTARepo", "Repo Download Pending")
            }
            // extractUploadFiles gives the archives to unpack, and an empty result sends
            // ExtractionComplete at once.
            4 -> {
                val uploadFiles = callback.repo.extractUploadFiles()
                callback.repo.getLoggerAttributes().put("Zip files to extract", uploadFiles)
                if (uploadFiles.isNotEmpty()) {
                    // The check is repeated inside the lock on ZipHandler so that concurrent
                    // results create only one shared instance.
                    if (ZipHandler.getInstance() == null) {
                        synchronized(ZipHandler) {
                            if (ZipHandler.getInstance() == null) ZipHandler.setInstance(
                                ZipHandler()
                            )
                        }
                    }
                    val zipCallbacks = com.gardatec.dortavio.viewmodel.ota.ZipExtractCallback(
                        callback.repo,
                        callback.channel
                    )
                    // A new single-thread executor runs the extraction off the receiving thread,
                    // and ZipExtractCallback reports back through the repo and channel.
                    val extractExecutor = Executors.newSingleThreadExecutor()
                    extractExecutor.execute(
                        com.google.firebase.crashlytics.internal.metadata.a_2(
                            uploadFiles,
                            zipCallbacks,
                            20
                        )
                    )
                    // shutdown lets the queued task finish but accepts no more work, so the thread
                    // ends after extraction.
                    extractExecutor.shutdown()
                } else {
                    callback.channel.trySend(ExtractionComplete)
                }
            }
        }
        // The base implementation is called for every code, including codes not matched above.
        super.onReceiveResult(resultCode, resultData)
    }
}
