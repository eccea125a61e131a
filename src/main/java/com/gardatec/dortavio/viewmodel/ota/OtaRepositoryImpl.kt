/*
 * Drives firmware updates for a camera. downloadFirmware records each file on the phone in
 * firmwaresToUpload, and the upload flows read that shared list to decide what to send. AON boards
 * receive the files one by one over FirmwareUploader's HTTP upload. Ambarella cameras receive them
 * over a TCP client rebuilt for deviceIpAddress, then burn the last file. A successful upload
 * clears the list, and so does either cancel path; after an error the list is kept so a retry can
 * resend it.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.utility.HostOverride
import android.content.Context
import app.analytics.mapping.DebugLogging
import app.archive.ZipFile
import app.network3.UploadApi
import com.gardatec.gallery.domain.repository.GalleryRepository
import com.gardatec.gallery.data.repository.FileUploadProducer
import com.gardatec.gallery.data.repository.GalleryTcpClientProvider
import com.gardatec.gallery.data.tcp.UploadFile
import com.gardatec.dortavio.utility.StorageUtils
import com.gardatec.dortavio.utility.download.DownloadService
import com.gardatec.dortavio.utility.upload.FirmwareUploader
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import app.model.DownloadableFirmware
import app.model.FirmwareFile
import app.tcp.TcpOutcome
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.utility.DownloadStrategy
import com.gardatec.dortavio.utility.Md5Utils
import com.gardatec.gallery.data.tcp.ErrorTCP
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class OtaRepositoryImpl(
    internal val context: Context,
    internal val fwUploadApi: UploadApi
) : OTARepository, OtaStateListener {
    internal val downloadService = DownloadService()
    /**
     * Resolved once at construction and read by every download and upload path below; when it is
     * null, the upload paths fail early.
     */
    private val folderToDownload = StorageUtils.getExternalDownloadDir(context)
    internal val loggerAttributes = HashMap<String, Any>()
    /**
     * Names of files on the phone that are still to be sent; filled by downloadFirmware and
     * drained by extractUploadFiles and the upload paths.
     */
    internal val firmwaresToUpload = mutableListOf<String>()
    internal var currentFileName : String? = null
    internal var deviceIpAddress = HostOverride.cameraHost("192.168.42.1")
    internal var devicePort = 80
    internal var devicePath = "/"
    /**
     * Starts as a client built with a null host; uploadAmbarellaFirmware replaces it, and
     * cancelling acts on whichever client is current.
     */
    private var tcpManager = GalleryTcpClientProvider().getClient(null)

    /**
     * Extracts metadata information from the upload file list
     */
    fun extractUploadFiles(): ArrayList<ZipFile> {
        val uploadFiles = ArrayList<ZipFile>()
        val iterator = firmwaresToUpload.iterator()
        // Uses an explicit iterator so matching names can be removed during the walk without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            val filename = iterator.next()
            if (filename.contains(ARCHIVE_EXTENSION)) {
                // Keeps only names ending in the suffix: "fw.zip" yields ".zip" and is taken,
                // while "fw.zip.md5" yields ".zip.md5" and stays in the list.
                val substring = filename.substring(filename.lastIndexOf(ARCHIVE_EXTENSION))
                if (substring == ARCHIVE_EXTENSION) {
                    // Add archive metadata to upload list and remove from list of remaining items
                    iterator.remove()
                    uploadFiles.add(ZipFile("${folderToDownload?.absolutePath}/", filename))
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
        // Hands the producer the tcpManager current at this call and a copy of the list, so a
        // later reassignment or later list changes do not reach it.
        val uploadFlow = FileUploadProducer(tcpManager, ArrayList(uploadFileList), downloadFolder)
        // produceUploads runs in the callbackFlow's producer scope, so the TCP outcomes it sends
        // become this flow's items.
        val callbackFlow = callbackFlow<TcpOutcome> { with(uploadFlow) { produceUploads() } }
        return UploadFlow(callbackFlow, this@OtaRepositoryImpl)
    }

    /**
     * Cancels an in-progress firmware download by clearing the list of firmwares to upload
     * and stopping the download service
     */
    fun cancelFirmwareDownload() {
        // Clearing first means a following upload finds nothing to send, even for files that
        // already finished.
        firmwaresToUpload.clear()
        DebugLogging.log("OTARepo", "firmwareDownload canceled!")
        downloadService.cancelDownload()
    }

    /**
     * Clears the pending firmwares, stops any running transfer and disconnects from the device
     */
    suspend fun uploadFirmwares(galleryRepository: GalleryRepository) {
        firmwaresToUpload.clear()
        // Non-Ambarella cameras stop the HTTP upload; Ambarella cameras stop the TCP transfer and
        // close that link before the gallery disconnects.
        if (!galleryRepository.isAmbarellaDevice) {
            FirmwareUploader.cancelUpload()
            galleryRepository.disconnect()
        }else{
            tcpManager.cancelFileTransfer()
            tcpManager.disconnect()
            galleryRepository.disconnect()
        }
    }

    /**
     * Queues the firmware files with the download service and reports its results as download
     * events; files already on the phone count as downloaded for the upload that follows.
     */
    override fun downloadFirmware(
        downloadStrategy: DownloadStrategy,
        downloadableFirmwareList: List<DownloadableFirmware>,
    ): Flow<OTADownloadEvents> = callbackFlow {
        // Starts from a fresh list seeded with files already on the phone, so they count as ready
        // for upload.
        firmwaresToUpload.clear()
        downloadableFirmwareList.filter { it.isAlreadyDownloaded }.forEach { firmwaresToUpload.add(it.fileName) }
        trySend(OTADownloadEvents.Started)
        // Results arrive on the main looper, so this handler uses the non-suspending trySend.
        val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                when (resultCode) {
                    DownloadService.DOWNLOAD_SUCCESS_ONE_FILE -> {
                        val filename = resultData?.getString("filename") ?: return
                        currentFileName = filename
                        if (!firmwaresToUpload.contains(filename)) {
                            firmwaresToUpload.add(filename)
                        }
                        loggerAttributes["F/W file downloaded"] = "$filename Downloaded"
                        // Updates the caller's list, so FileDownloaded carries the new flags.
                        downloadableFirmwareList.firstOrNull { it.fileName == filename }?.isAlreadyDownloaded = true
                        trySend(OTADownloadEvents.FileDownloaded(downloadableFirmwareList))
                    }
                    DownloadService.DOWNLOAD_UPDATE -> {
                        // A missing or non-numeric progress value drops the update, and values
                        // above 100 are never sent.
                        val progress = resultData?.getString("progress")?.toIntOrNull() ?: return
                        if (progress <= 100) {
                            trySend(
                                OTADownloadEvents.Progress(
                                    progress = progress,
                                    totalFileCount = downloadableFirmwareList.size,
                                    currentFileCount = minOf(firmwaresToUpload.size + 1, downloadableFirmwareList.size)
                                )
                            )
                        }
                    }
                    DownloadService.DOWNLOAD_COMPLETED -> {
                        trySend(OTADownloadEvents.Success)
                        close()
                    }
                    DownloadService.DOWNLOAD_ERROR -> {
                        loggerAttributes["F/W file download failed"] = resultData?.getString("failure") ?: ""
                        DebugLogging.logEvent(TAG, loggerAttributes)
                        // Logs the failure text and offers CanRetry with the same strategy.
                        trySend(OTADownloadEvents.CanRetry(downloadStrategy))
                        close()
                    }
                }
            }
        }
        // The download is enqueued only after Started has been sent and the receiver exists.
        Intent(context, DownloadService::class.java).apply {
            putExtra("receiver", receiver)
            putExtra(AppConstants.getDownloadInfo(), ArrayList(downloadableFirmwareList))
            putExtra(AppConstants.getDownloadStrategy(), downloadStrategy)
        }.also {
            downloadService.enqueueDownload(context, it)
        }
        // Only a collector that leaves early cancels the download: after close() on the last result
        // the scope is still active, and the finished download's file must stay for the upload.
        awaitClose { if (!isActive) downloadService.cancelDownload() }
    }

    /**
     * Uploads the downloaded firmware files one after another to the AON board's HTTP upload;
     * once the last one is sent the board burns it and answers over the camera connection.
     */
    override fun uploadAONIFirmware(): Flow<OTAUploadEvents> = callbackFlow {
        val folder = folderToDownload
        // Only names whose files still exist are uploaded, in list order.
        val files = firmwaresToUpload.map { File(folder, it) }.filter { it.exists() }
        if (folder == null || files.isEmpty()) {
            trySend(OTAUploadEvents.Failed(ErrorTCP.EMPTY_FILE_LIST))
            close()
        } else {
            // Uploads one file and starts the next from its onFinish, so the files go strictly one
            // after another.
            fun upload(index: Int) {
                val file = files[index]
                currentFileName = file.name
                // Counts are 1-based: with 2 files, the first upload reports Started(2, 1).
                trySend(OTAUploadEvents.Started(files.size, index + 1))
                val firmwareFile = FirmwareFile().apply {
                    setName(file.name)
                    setMd5(Md5Utils.computeFileMd5(file))
                }
                FirmwareUploader.uploadFirmware(fwUploadApi, file, firmwareFile, object : OtaUploadCallbacks {
                    override fun onProgressUpdate(percentage: Int, total: Double, uploaded: Double) {
                        trySend(OTAUploadEvents.Progress(percentage))
                    }

                    override fun onProgress(percentage: Int) {
                        trySend(OTAUploadEvents.Progress(percentage))
                    }

                    override fun uploadStart() = Unit

                    override fun onStart() = Unit

                    override fun onError() {
                        // Any error ends the whole flow; the later files are not sent, and the
                        // list is kept for a retry.
                        trySend(OTAUploadEvents.Failed(ErrorTCP.FAILED_TO_UPLOAD_FILE))
                        close()
                    }

                    override fun onFinish() {
                        if (index < files.lastIndex) {
                            upload(index + 1)
                        } else {
                            // After the last file the list is cleared, and StartBurn is the flow's
                            // final event.
                            firmwaresToUpload.clear()
                            trySend(OTAUploadEvents.StartBurn)
                            close()
                        }
                    }
                })
            }
            upload(0)
        }
        // Runs on every close, including after StartBurn or an error, and also when the collector
        // cancels.
        awaitClose { FirmwareUploader.cancelUpload() }
    }

    /**
     * Sends the downloaded firmware files to the Ambarella camera over its TCP file transfer and
     * burns the last one once the camera has verified them.
     */
    override fun uploadAmbarellaFirmware(otaVersion: String): Flow<OTAUploadEvents> = flow {
        // Stored so that retryUploadFirmware can pass the same version again.
        loggerAttributes["F/W version"] = otaVersion
        val folder = folderToDownload
        val filesToUpload = ArrayList<UploadFile>()
        // A missing MD5 becomes an empty checksum.
        folder?.let {
            firmwaresToUpload.forEach { fileName ->
                File(folder, fileName).takeIf { it.exists() }?.let { file ->
                    filesToUpload.add(UploadFile(fileName, file.length(), Md5Utils.computeFileMd5(file) ?: ""))
                }
            }
        }
        if (folder == null || filesToUpload.isEmpty()) {
            emit(OTAUploadEvents.Failed(ErrorTCP.SOMETHING_WENT_WRONG))
            return@flow
        }
        // Must run before createUploadFlow, which captures the current tcpManager.
        tcpManager = GalleryTcpClientProvider().getClient(deviceIpAddress)
        // Set when a Failed state arrives, so the burn step is skipped; collection still runs to
        // its end.
        var failed = false
        createUploadFlow(folder, filesToUpload).collect { state ->
            when (state) {
                is UploadStarted -> emit(OTAUploadEvents.Started(state.totalFileCount, state.currentFileCount))
                is ProgressUpdate -> emit(OTAUploadEvents.Progress(state.progress))
                is Failed -> {
                    failed = true
                    emit(OTAUploadEvents.Failed(state.error))
                }
                else -> Unit
            }
        }
        if (failed) return@flow
        emit(OTAUploadEvents.StartBurn)
        // Only the last file in list order is burned, using its stored checksum.
        val firmware = filesToUpload.last()
        currentFileName = firmware.fileName
        val burnResult = tcpManager.burnFirmware(firmware.fileName, firmware.fileChecksum)
        // On success the list is cleared; on failure it stays so a retry can upload again.
        if (burnResult.isSuccess) {
            firmwaresToUpload.clear()
            emit(OTAUploadEvents.Success)
        } else {
            emit(OTAUploadEvents.Failed(ErrorTCP.FAILED_TO_UPLOAD_FILE))
        }
    }

    /**
     * Starts the upload again for the kind of camera the gallery is connected to.
     */
    override fun retryUploadFirmware(galleryRepository: GalleryRepository): Flow<OTAUploadEvents> =
        if (galleryRepository.isAmbarellaDevice) {
            // Reuses the version stored by the last Ambarella upload; if none ran, it passes empty
            // text.
            uploadAmbarellaFirmware(loggerAttributes["F/W version"]?.toString() ?: "")
        } else {
            uploadAONIFirmware()
        }

    override fun cancelUpload(galleryRepository: GalleryRepository) {
        // uploadFirmwares suspends, so it runs in a new IO coroutine, and this call returns before
        // the cancel finishes.
        CoroutineScope(Dispatchers.IO).launch {
            uploadFirmwares(galleryRepository)
        }
    }

    override fun cancelDownload() {
        cancelFirmwareDownload()
    }

    /**
     * The AON board takes the firmware over its HTTP upload once files are ready for it, so the
     * upload starts when the download left files to send.
     */
    override fun getCameraInformation(): Flow<OTAUploadEvents> = flow {
        // Emits exactly one event: EMPTY_FILE_LIST when there is no folder or nothing to send,
        // otherwise StartAONIUpload.
        if (folderToDownload == null || firmwaresToUpload.isEmpty()) {
            emit(OTAUploadEvents.Failed(ErrorTCP.EMPTY_FILE_LIST))
        } else {
            emit(OTAUploadEvents.StartAONIUpload)
        }
    }

    override fun setDeviceWifiAccessData(ipAddress: String, port: Int, path: String) {
        // The next uploadAmbarellaFirmware call connects to this address.
        deviceIpAddress = HostOverride.cameraHost(ipAddress)
        devicePort = port
        devicePath = path
    }

    companion object{
        private const val ARCHIVE_EXTENSION = ".zip"
        const val TAG = "OTARepo"
    }
}
