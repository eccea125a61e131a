/*
 * Downloads a firmware file through the system DownloadManager into the app's external Downloads
 * folder, then polls that download on a background thread and reports progress, success or failure
 * to a DownloadListener. downloadFile must run first: it stores the listener, manager, id, file
 * name and server path in fields that the polling loop reads. stopDownload removes the entry, so
 * the next poll finds no row and the loop ends. getInstance hands out one shared instance, so a
 * new downloadFile call replaces the fields set by the previous one.
 */
package com.gardatec.dortavio.utility.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.gardatec.dortavio.R
import app.model.DownloadableFirmware
import com.gardatec.dortavio.utility.Constants
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import dortavio.core.analytics.util.DebugLogging

class FirmwareDownload {

    /**
     * Set by downloadFile and cleared by stopDownload; while it is null, stopDownload does
     * nothing.
     */
    private var downloadManager: DownloadManager? = null
    /**
     * The polling loop re-reads this field on every query rather than capturing it once.
     */
    private var downloadId: Long = 0
    private var listener: DownloadListener? = null
    private var fileName: String? = null
    /**
     * Server-relative path of the firmware; OnDownloadSuccess reports this as downloadUrl, not the
     * local file location.
     */
    private var downloadPathUrl: String? = null

    /**
     * Progress, success and status-failure callbacks run on the polling worker thread; only the
     * exception path in downloadFile calls back on the caller's thread.
     */
    interface DownloadListener {
        fun onDownloadPending()
        fun OnDownloadProgressUpdate(progress: Int, totalSize: Double, processedSize: Double)
        fun OnDownloadFailure(error: String?)
        fun OnDownloadSuccess(downloadUrl: String?, fileName: String?)
    }

    fun downloadFile(context: Context, listener: DownloadListener, downloadableFirmware: DownloadableFirmware) {
        this.listener = listener
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Any exception while building or enqueuing the request is caught and passed to
        // OnDownloadFailure with its message, and no polling starts.
        try {
            downloadPathUrl = downloadableFirmware.downloadPathUrl
            val baseUrl = "https://fw.sample-host.example/"
            // The stored path is appended to the base URL as is, with no separator added.
            val uri = Uri.parse(baseUrl + downloadPathUrl)
            // Wi-Fi or mobile data is allowed but roaming is not, and the Authorization header
            // carries the same basic-auth constant OTAHandler sends to the update API.
            val request = DownloadManager.Request(uri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .addRequestHeader("Authorization", Constants.FW_AUTH_BASIC_KEY)
                .setTitle(downloadableFirmware.fileName)
                .setDescription(context.getString(R.string.alert_msg_downloading) + downloadableFirmware.fileName)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(false)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    downloadableFirmware.fileName
                )

            downloadId = downloadManager?.enqueue(request) ?: 0

            // Set before polling starts so the loop's log lines and success callback see this
            // download's name.
            fileName = downloadableFirmware.fileName
            DebugLogging.logger(TAG, "Download Queued: $fileName")
            downloadManager?.let { checkDownloadStatus(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            listener.OnDownloadFailure(e.message)
        }
    }

    /**
     * Queries the manager by downloadId in a loop without pausing until the row reports success or
     * failure, or disappears.
     */
    private fun checkDownloadStatus(downloadManager: DownloadManager) {
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        singleThreadExecutor.asCoroutineDispatcher().executor.execute {
            var isDownloadFinished = false
            var progress = 0
            // lastProgress starts at 0, so a 0% reading is never reported; only strictly rising
            // percentages reach the listener.
            var lastProgress = 0
            // Kept outside the loop so the success branch reports the sizes from the last running
            // poll; both stay 0.0 if the download never showed as running.
            var totalSize = 0.0
            var processedSize = 0.0
            while (!isDownloadFinished) {
                val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                if (cursor.moveToFirst()) {
                    when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                        // Paused and pending states are only logged; the loop keeps polling.
                        DownloadManager.STATUS_PAUSED -> DebugLogging.logger(TAG, "Download Paused: $downloadId")

                        DownloadManager.STATUS_PENDING -> DebugLogging.logger(TAG, "Download Pending: $downloadId")

                        DownloadManager.STATUS_RUNNING -> {
                            totalSize =
                                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                                    .toDouble()
                            // The manager reports -1 when the total size is unknown, which skips
                            // the progress update.
                            if (totalSize >= 0) {
                                processedSize =
                                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                        .toDouble()
                                // Example: totalSize 2,000,000 and processedSize 500,000 give 25;
                                // a later poll still at 25 sends nothing because of the check
                                // below.
                                progress = (processedSize / totalSize * 100).toInt()
                                if (lastProgress < progress) {
                                    DebugLogging.logger(
                                        "OTA",
                                        "Download $fileName running $downloadId : $progress% "
                                    )
                                    listener?.OnDownloadProgressUpdate(
                                        progress,
                                        totalSize,
                                        processedSize
                                    )
                                    lastProgress = progress
                                }
                            }
                        }

                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // Forces 100 so listeners get a final progress update before
                            // OnDownloadSuccess, even if the last running poll showed less.
                            progress = 100
                            isDownloadFinished = true
                            DebugLogging.logger(TAG, "Download Success: $downloadId")
                            listener?.OnDownloadProgressUpdate(progress, totalSize, processedSize)
                            listener?.OnDownloadSuccess(downloadPathUrl, fileName)
                        }

                        DownloadManager.STATUS_FAILED -> {
                            isDownloadFinished = true
                            DebugLogging.logger(TAG, "Download Failed: $downloadId")
                            // progress reaches 100 only from a running poll where every byte was
                            // counted; the failure callback is sent in that case too.
                            listener?.OnDownloadFailure("download error")
                        }
                    }
                } else {
                    // The download entry no longer exists (e.g. removed by stopDownload)
                    isDownloadFinished = true
                }
                // Each pass opens a fresh cursor and closes it before the next query.
                cursor.close()
            }
        }
        // shutdown stops new tasks only; the polling task already handed over keeps running until
        // its loop ends.
        singleThreadExecutor.shutdown()
    }

    /**
     * Removing the entry cancels the system download; the polling loop then finds no row and stops
     * without calling the listener.
     */
    fun stopDownload() {
        if (downloadManager != null) {
            Log.d("OTA_UPDATE", "Cancel download firmware for id $downloadId")
            downloadManager?.remove(downloadId)
            downloadManager = null
        }
    }

    companion object {
        private const val TAG = "OTAUpdate"

        @Volatile
        private var instance: FirmwareDownload? = null

        /**
         * Double-checked locking on the volatile field creates the shared instance once, though
         * the public constructor still allows others.
         */
        fun getInstance(): FirmwareDownload {
            return instance ?: synchronized(this) {
                instance ?: FirmwareDownload().also { instance = it }
            }
        }
    }
}
