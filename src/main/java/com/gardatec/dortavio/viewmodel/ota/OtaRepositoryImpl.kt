package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.utility.HostOverride
import android.content.Context
import app.analytics.mapping.DebugLogging
import app.archive.ZipFileInfo
import app.network3.UploadApi
import com.gardatec.gallery.domain.repository.GalleryRepository
import com.gardatec.gallery.data.repository.FileUploadProducer
import com.gardatec.gallery.data.repository.TcpManager
import com.gardatec.gallery.data.tcp.UploadFile
import com.gardatec.dortavio.utility.StorageUtils
import com.gardatec.dortavio.utility.download.DownloadService
import com.gardatec.dortavio.utility.gallery.CameraGalleryManager
import com.gardatec.dortavio.utility.upload.FirmwareUploader
import java.io.File
import kotlinx.coroutines.flow.callbackFlow

/**
 * Holds the pending firmware names and drives the download, upload and cancel steps for a device.
 */
class OtaRepositoryImpl(
    internal val context: Context,
    internal val fwUploadApi: UploadApi
) : OtaStateListener {
    internal val downloadService = DownloadService()
    /**
     * Resolved once at construction and may be null.
     */
    private val folderToDownload = StorageUtils.getExternalDownloadDir(context)
    internal val loggerAttributes = HashMap<String, Any>()
    internal val firmwaresToUpload = mutableListOf<String>()
    internal var currentFileName : String? = null
    internal var deviceIpAddress = HostOverride.cameraHost("192.168.42.1")
    internal var devicePort = 80
    internal var devicePath = "/"
    private var tcpManager = TcpManager.getCommandClient(null)

    /**
     * Extracts metadata information from the upload file list
     */
    fun extractUploadFiles(): ArrayList<ZipFileInfo> {
        val uploadFiles = ArrayList<ZipFileInfo>()
        val iterator = firmwaresToUpload.iterator()
        while (iterator.hasNext()) {
            val filename = iterator.next()
            // Only names ending in the last ".zip" move: "fw.zip" is taken, "fw.zip.bak" stays.
            if (filename.contains(ARCHIVE_EXTENSION)) {
                val substring = filename.substring(filename.lastIndexOf(ARCHIVE_EXTENSION))
                if (substring == ARCHIVE_EXTENSION) {
                    // Add archive metadata to upload list and remove from list of remaining items
                    iterator.remove()
                    uploadFiles.add(ZipFileInfo("${folderToDownload?.absolutePath}/", filename))
                }
            }
        }
        DebugLogging.logEvent("OTARepo", loggerAttributes)
        return uploadFiles
    }

    /**
     * Creates the UploadFlow object
     */
    fun createUploadFlow(downloadFolder: File,
                         uploadFileList: ArrayList<UploadFile>): UploadFlow {
        // Copies the list, so later changes to the caller's list do not reach the producer.
        val uploadFlow = FileUploadProducer(tcpManager, ArrayList(uploadFileList), downloadFolder)
        val callbackFlow = callbackFlow(uploadFlow)
        return UploadFlow(callbackFlow, this@OtaRepositoryImpl)
    }

    /**
     * Cancels an in-progress firmware download by clearing the list of firmwares to upload
     * and stopping the download service
     */
    fun cancelFirmwareDownload() {
        // With the list empty, a later upload collection emits Failed.
        firmwaresToUpload.clear()
        DebugLogging.log("OTARepo", "firmwareDownload canceled!")
        downloadService.cancelDownload()
    }

    /**
     * Clears the pending firmwares, stops any running transfer and disconnects from the device
     */
    suspend fun uploadFirmwares(galleryRepository: GalleryRepository) {
        firmwaresToUpload.clear()
        // Throws ClassCastException unless the repository is a CameraGalleryManager.
        if (!(galleryRepository as CameraGalleryManager).isTcpProtocol()) {
            FirmwareUploader.cancelUpload()
            galleryRepository.disconnect()
        }else{
            // Over TCP, the transfer is cancelled before both connections are closed.
            tcpManager.cancelFileTransfer()
            tcpManager.disconnect()
            galleryRepository.disconnect()
        }
    }

    companion object{
        private const val ARCHIVE_EXTENSION = ".zip"
        const val TAG = "OTARepo"
    }
}
