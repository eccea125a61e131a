/*
 * Runs firmware downloads as queued background work. onHandleWork takes the result receiver, the
 * list of DownloadableFirmware and a DownloadStrategy from the intent, then processDownloadQueue
 * starts one download at a time through a FirmwareDownloader shared across service instances.
 * Calling processDownloadQueue again with a finished item's path drops that item from the list and
 * starts the next one. Once the list is empty, it sends DOWNLOAD_COMPLETED to the receiver and
 * stops the current work. processDownloadQueue depends on onHandleWork having set the list and
 * strategy, and returns early while the list is null.
 */
package com.gardatec.dortavio.utility.download

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import androidx.core.app.JobIntentService
import app.analytics.mapping.DebugLogging
import app.model.DownloadableFirmware
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.utility.DownloadStrategy
import com.gardatec.dortavio.utility.StorageUtils
import java.io.File

class DownloadService : JobIntentService() {

    private val TAG = "FirmwareDownload"
    internal var bundle: Bundle? = null
    /**
     * Reuses the FirmwareDownloader stored in its companion if there is one. Otherwise it checks
     * again under a lock on the companion and creates and stores one, so concurrent service
     * instances end up sharing a single downloader.
     */
    private val firmwareDownload: FirmwareDownloader = FirmwareDownloader.getInstance() ?:
      synchronized(FirmwareDownloader) {
        FirmwareDownloader.getInstance() ?: FirmwareDownloader().also { FirmwareDownloader.setInstance(it) }
      }
    /**
     * Passed to every startDownload call so that progress, success and failure from the downloader
     * report back through this service.
     */
    private val firmwareDownloadListener = ProgressReporter(this)
    internal var receiver: ResultReceiver? = null
    internal var downloadStrategy: DownloadStrategy? = null
    private var downloadableFirmwareList: ArrayList<DownloadableFirmware>? = null
    private var tempProgress: Int = 0

    companion object {

        const val DOWNLOAD_SUCCESS_ONE_FILE: Int = 2
        const val DOWNLOAD_UPDATE: Int = 3
        const val DOWNLOAD_COMPLETED: Int = 4
        const val DOWNLOAD_ERROR: Int = 5
        const val DOWNLOAD_PENDING: Int = 6
    }

    fun processDownloadQueue(
        completedItemPath: String?,
        completedItemName: String?
    ) {

        val downloadableFirmwareList = this.downloadableFirmwareList ?: return

        // Only the first entry whose downloadPathUrl equals the given path is removed. An unknown
        // path removes nothing, so the head entry is processed again.
        if (completedItemPath != null) {
            val firmwareToRemove = downloadableFirmwareList.firstOrNull {
                it.downloadPathUrl == completedItemPath
            }
            if (firmwareToRemove != null) {
                downloadableFirmwareList.remove(firmwareToRemove)
            }
        }

        if (downloadableFirmwareList.isEmpty()) {
            DebugLogging.log(TAG, "Download completed!")
            // The Bundle is created in onCreate and reused. If it is null, no completion is sent,
            // but the work still stops.
            bundle?.let {
                it.putString("filename", completedItemName)
                receiver?.send(DOWNLOAD_COMPLETED, it)
            }
            super.onStopCurrentWork()
            return
        }

        when (downloadStrategy) {
            // DONT_DOWNLOAD and a null strategy start no download from this method.
            DownloadStrategy.DONT_DOWNLOAD -> Unit
            DownloadStrategy.DOWNLOAD_REMAINING -> {

                // Skips already-downloaded entries at the head by removing them and recursing. For
                // example, [A downloaded, B] drops A, and the nested call starts B. If every entry
                // was already downloaded, the nested call reaches the empty-list branch with a
                // null filename.
                if (downloadableFirmwareList[0].isAlreadyDownloaded) {
                    downloadableFirmwareList.remove(downloadableFirmwareList[0])
                    processDownloadQueue(null, null)
                    return
                }
                firmwareDownload.startDownload(this,
                        firmwareDownloadListener,
                        downloadableFirmwareList[0])

            }
            DownloadStrategy.DOWNLOAD_ALL -> {

                // delete files that are already downloaded
                val downloadDir = StorageUtils.getExternalDownloadDir(this)

                // Runs on every call under this strategy, not just the first. The flag is cleared
                // only when the file existed and was deleted, so a flagged entry whose file is
                // missing keeps its flag.
                for (downloadableFirmware in downloadableFirmwareList) {
                    if (downloadableFirmware.isAlreadyDownloaded) {
                        val file = File(downloadDir, downloadableFirmware.fileName)
                        if (file.exists()) {
                            val isDeleted = file.delete()
                            if (isDeleted) {
                                downloadableFirmware.isAlreadyDownloaded = false
                            }
                        }
                    }
                }

                // Like DOWNLOAD_REMAINING, this starts only the head of the list. The rest follow
                // as finished items are removed.
                firmwareDownload.startDownload(this,
                        firmwareDownloadListener,
                        downloadableFirmwareList[0])
            }
            null -> Unit
        }
    }

    public fun enqueueDownload(context: Context, work: Intent) {

        // JobIntentService delivers the intent to onHandleWork on a background thread. Every
        // enqueue uses the same fixed job id.
        enqueueWork(context, DownloadService::class.java, 123, work)
        DebugLogging.log(TAG, "Download enqueued")
    }

    fun cancelDownload() {
        DebugLogging.log("OTA_UPDATE", "firmwareDownload canceled!")
        firmwareDownload.cancelDownload()
        super.onStopCurrentWork()
    }

    override fun onCreate() {
        super.onCreate()
        bundle = Bundle()

    }

    override fun onHandleWork(intent: Intent) {
        DebugLogging.log(TAG, "Download Service started")

        receiver = intent.getParcelableExtra("receiver")
        // Both casts are non-null, so a missing or differently typed extra throws here, before any
        // download starts.
        downloadableFirmwareList =
                intent.getSerializableExtra(AppConstants.getDownloadInfo()) as ArrayList<DownloadableFirmware>

        downloadStrategy =
                intent.getSerializableExtra(AppConstants.getDownloadStrategy()) as DownloadStrategy

        processDownloadQueue(null, null)

    }

}
