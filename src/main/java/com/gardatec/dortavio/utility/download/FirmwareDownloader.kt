/*
 * Wraps Android's DownloadManager to fetch a single firmware file at a time and report on it
 * through a DownloadReporter. startDownload enqueues an authenticated request and stores the id,
 * file name, path and listener in the instance. A single-thread executor then runs
 * pollDownloadStatus, which queries that id repeatedly until the download succeeds, fails or
 * disappears. Each pass reads those fields from the instance, so a later startDownload or
 * cancelDownload on the same shared instance changes what the running poll follows. One instance
 * is kept in the companion so that callers can share it.
 */
package com.gardatec.dortavio.utility.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.gardatec.dortavio.R
import app.analytics.mapping.DebugLogging
import app.auth.CredentialsStore
import app.model.DownloadableFirmware
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

class FirmwareDownloader {

    /**
     * Set by startDownload and cleared by cancelDownload. While it is null, cancelDownload does
     * nothing.
     */
    private var downloadManager: DownloadManager? = null
    /**
     * Stays 0 until a request is enqueued. pollDownloadStatus filters its query by this value.
     */
    private var downloadId: Long = 0
    private var fileName: String? = null
    private var downloadPathUrl: String? = null
    private var listener: DownloadReporter? = null

    companion object {

        private const val TAG = "OTAUpdate"
        @Volatile
        private var instance: FirmwareDownloader? = null

        fun getInstance(): FirmwareDownloader? {
            return instance
        }

        fun setInstance(instance: FirmwareDownloader?) {
            Companion.instance = instance
        }

        /**
         * Blocks its thread until the download ends, so it runs only on the executor started by
         * startDownload. The byte counters live across passes, so the success report reuses the
         * last counts seen while running; these are 0.0 if no RUNNING pass was observed.
         */
        @Suppress("NAME_SHADOWING")
        private fun pollDownloadStatus(
            downloadManager: DownloadManager,
            firmwareDownloader: FirmwareDownloader
        ) {
            var isFinished = false
            var progress = 0
            var bytesTotal = 0.0
            var bytesDownloadedSoFar = 0.0
            var lastPercent = 0

            while (!isFinished) {

                val cursor = downloadManager.query(
                    DownloadManager.Query().setFilterById(firmwareDownloader.downloadId)
                )
                if (cursor.moveToFirst()) {
                    when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                        DownloadManager.STATUS_PAUSED -> {
                            DebugLogging.log(
                                TAG,
                                "Download Paused: " + firmwareDownloader.downloadId
                            )
                        }
                        DownloadManager.STATUS_PENDING -> {
                            DebugLogging.log(
                                TAG,
                                "Download Pending: " + firmwareDownloader.downloadId
                            )
                        }
                        DownloadManager.STATUS_RUNNING -> {

                            bytesTotal =
                                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                                    .toDouble()
                            // DownloadManager can report a total of -1 before the size is known.
                            // Those passes report nothing.
                            if (bytesTotal >= 0) {
                                bytesDownloadedSoFar =
                                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                        .toDouble()
                                // Example: 500,000 of 2,000,000 bytes gives (0.25 * 100).toInt() =
                                // 25. The percentage is truncated, not rounded.
                                progress =
                                    ((bytesDownloadedSoFar / bytesTotal) * 100).toInt()
                                // Reports only when the percentage rises above the last reported
                                // value. Repeated polls at the same percentage send no callbacks,
                                // and progress never goes backwards.
                                if (lastPercent < progress) {
                                    DebugLogging.log(
                                        "OTA",
                                        "Download ${firmwareDownloader.fileName} running ${firmwareDownloader.downloadId} : $progress% "
                                    )
                                    lastPercent = progress

                                    val listener = firmwareDownloader.listener
                                    listener?.reportProgress(
                                        progress,
                                        bytesTotal,
                                        bytesDownloadedSoFar
                                    )
                                }
                            }
                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            DebugLogging.log(
                                TAG,
                                "Download Success: " + firmwareDownloader.downloadId
                            )
                            // Progress 100 is sent before the success callback, which passes the
                            // path and name so that the receiver can identify the finished item.
                            firmwareDownloader.listener?.reportProgress(
                                100,
                                bytesTotal,
                                bytesDownloadedSoFar
                            )
                            isFinished = true
                            progress = 100

                            firmwareDownloader.listener?.reportSuccessForDownloadableFirmware(
                                firmwareDownloader.downloadPathUrl,
                                firmwareDownloader.fileName
                            )
                        }
                        DownloadManager.STATUS_FAILED -> {
                            DebugLogging.log(
                                TAG,
                                "Download Failed: " + firmwareDownloader.downloadId
                            )
                            // A failure is reported once, and then the loop ends without retrying.
                            if (!isFinished) {
                                firmwareDownloader.listener?.reportFailure(
                                    "download error"
                                )
                            }
                            isFinished = true
                        }
                        else -> Unit
                    }
                } else {
                    // the download no longer exists (e.g. it was removed on cancel)
                    isFinished = true
                }
                // Each pass opens a new cursor, and it is closed before the next query.
                cursor.close()
            }
        }

    }

    /**
     * Takes DownloadService specifically, for the system service and string lookup. Calling this
     * again overwrites the fields that any running poll is reading.
     */
    fun startDownload(
        context: DownloadService,
        listener: DownloadReporter,
        downloadableFirmware: DownloadableFirmware
    ) {

        this.listener = listener
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        try {
            downloadPathUrl = downloadableFirmware.downloadPathUrl
            // The download URI is a fixed base followed by the firmware's relative
            // downloadPathUrl.
            val downloadUri = Uri.parse("https://firmware.example/" + downloadPathUrl)

            val request = DownloadManager.Request(downloadUri).apply {

                @Suppress("DEPRECATION")
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                addRequestHeader("Authorization", CredentialsStore.getBasicAuthHeaderOrNull())
                setTitle(downloadableFirmware.fileName)
                setDescription(
                    context.getString(R.string.alert_msg_downloading) + downloadableFirmware.fileName
                )
                // Metered networks are allowed, but roaming is not, so on a roaming connection the
                // download waits rather than fails.
                setAllowedOverMetered(true)
                setAllowedOverRoaming(false)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Saves under fileName in the app's external files Downloads directory, so an
                // existing file with the same name there can affect the result.
                setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    downloadableFirmware.fileName
                )
            }

            downloadId = downloadManager?.enqueue(request) ?: 0

            // fileName is stored after enqueue but before polling starts, so every log line and
            // callback from the poll sees it.
            fileName = downloadableFirmware.fileName
            DebugLogging.log(TAG, "Download Queued: $fileName")
            downloadManager?.let { downloadManager ->
                Executors.newSingleThreadExecutor().asCoroutineDispatcher().run {
                    executor.execute {
                        pollDownloadStatus(downloadManager, this@FirmwareDownloader)
                    }
                    close()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            listener.reportFailure(e.message)
        }
    }

    fun cancelDownload() {
        downloadManager?.let {
            // Removing the id makes the poll's next query return no row, so the loop stops without
            // a success or failure callback.
            it.remove(downloadId)
            downloadManager = null
        }
    }
}
