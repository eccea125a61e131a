/*
 * Bridges the gallery's file operations to the selected camera over TCP: downloading and deleting
 * files, and pausing or resuming thumbnail loading. The callback-based TCPManager calls become
 * coroutines, with suspendCoroutine for changing directory and deleting, and callbackFlow for
 * download progress. Each download or delete first changes the remote directory to the file's
 * tcpMediaPath, then acts on its file name. A download is refused unless both its final and TEMP_
 * names resolve inside the app media folder, and the TEMP_ file is renamed once the download
 * completes.
 */
package com.gardatec.gallery.data.tcp

import android.content.Context

import com.gardatec.gallery.data.exceptions.TcpException
import com.gardatec.gallery.data.holder.SelectedCameraHolder
import com.gardatec.gallery.data.local.FileStorageSource
import com.gardatec.gallery.data.repository.TCPManager
import com.gardatec.gallery.domain.models.DownloadEvent
import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.domain.repository.TcpRepository
import com.gardatec.dortavio.utility.tcp.callbacks.ChangeDirectoryCallback
import com.gardatec.dortavio.utility.tcp.callbacks.DeleteFileCallback
import com.gardatec.dortavio.utility.tcp.callbacks.FileDownloadCallback

import java.io.File

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

import dortavio.feature.gallery.R

class TcpRepositoryImpl @Inject constructor(
    private val fileStorageSource: FileStorageSource,
    private val context: Context,
    selectedCameraHolder: SelectedCameraHolder
) : TcpRepository {
    /**
     * Built once per repository from ipAddress, while the thumbnail manager is obtained through
     * getInstance with ipAddressOrDefault.
     */
    private val tcpManager = TCPManager(selectedCameraHolder.ipAddress)
    private val tcpThumbnailManager: TCPThumbnailManager =
        TCPThumbnailManager.getInstance(
            selectedCameraHolder.ipAddressOrDefault
        )


    /**
     * The flow is cold, so every collection repeats the checks, the directory change and the
     * download. A failed directory change surfaces as a thrown TcpException, not as an emitted
     * Error event.
     */
    override fun downloadFile(galleryFile: GalleryFile): Flow<DownloadEvent> =
        flow {
            val mediaFolder = fileStorageSource.appExternalMediaDir

            if (galleryFile.tcpMediaPath == null || galleryFile.fileName == null || mediaFolder == null) {
                emit(
                    DownloadEvent.Error(
                        context.getString(R.string.services_something_went_wrong)
                    )
                )
                return@flow
            }

            val fileName = galleryFile.fileName ?: ""
            // For example, a name like "../x.jpg" canonicalizes outside the media folder and ends
            // the flow with a single Error event.
            if (!isInsideFolder(mediaFolder, fileName) || !isInsideFolder(mediaFolder, "TEMP_$fileName")) {
                emit(
                    DownloadEvent.Error(
                        context.getString(R.string.services_something_went_wrong)
                    )
                )
                return@flow
            }

            // The download call below only passes a folder and a name, so the remote directory
            // must be set first.
            changeDirectory(galleryFile.tcpMediaPath ?: "")
            downloadFileInternal(mediaFolder, fileName, galleryFile.size).collect {
                emit(it)
            }
        }

    override fun stopDownload() {
        tcpManager.stopDownload()
    }

    /**
     * Missing path or name fails with TcpException before any network call. Callback failures are
     * rethrown as TcpException with the error's resources.
     */
    override suspend fun deleteFile(galleryFile: GalleryFile) {
        if (galleryFile.tcpMediaPath == null || galleryFile.fileName == null) {
            throw TcpException(R.string.services_something_went_wrong)
        }
        changeDirectory(galleryFile.tcpMediaPath ?: "")
        deleteInternal(galleryFile.tcpMediaPath ?: "", galleryFile.fileName ?: "")

    }

    override fun pauseThumbnailProcess() {
        tcpThumbnailManager.pauseThumbnailProcess()
    }

    override fun resumeThumbnailProcess() {
        tcpThumbnailManager.resumeThumbnailProcess()
    }

    /**
     * canonicalFile resolves ".." and symbolic links before comparing. An empty name or "." yields
     * the folder itself and is rejected. Path.startsWith compares whole components, so "/media/ab"
     * is not treated as containing "/media/abc".
     */
    private fun isInsideFolder(folder: File, name: String): Boolean {
        val base = folder.canonicalFile
        val target = File(base, name).canonicalFile
        return target != base && target.toPath().startsWith(base.toPath())
    }

    /**
     * Suspends until one of the two callbacks fires. The returned path is ignored by both callers.
     */
    private suspend fun changeDirectory(dirPath: String): String {
        return suspendCoroutine {
            tcpManager.changeDirectory(dirPath, object : ChangeDirectoryCallback {

                override fun onDirectoryChanged(directoryPath: String) {
                    it.resume(directoryPath)
                }

                override fun onFailed(error: ErrorTCP) {
                    it.resumeWithException(TcpException(error.resources))
                }
            })
        }
    }

    /**
     * Emits Progress events while the transfer runs, then exactly one Success or Error, after
     * which the channel is closed and the flow completes.
     */
    private fun downloadFileInternal(
        mediaFolder: File,
        fileName: String,
        fileSize: Int
    ): Flow<DownloadEvent> = callbackFlow {
        tcpManager.downloadFile(
            mediaFolder,
            fileName,
            fileSize,
            object : FileDownloadCallback {

                override fun onDownloadStarted() { }

                override fun onDownloadInProgress(
                    percentage: Int,
                    totalBytes: Double,
                    processedBytes: Int
                ) {
                    // trySend does not suspend, so it can be called from the manager's callback
                    // thread.
                    trySend(DownloadEvent.Progress(percentage))
                }

                override fun onDownloadCompleted() {
                    // The finished download is stored under a temporary name; give it its final name.
                    val tempFile = File(mediaFolder, "TEMP_$fileName")
                    val renamedFile = File(mediaFolder, fileName)
                    tempFile.renameTo(renamedFile)
                    trySend(DownloadEvent.Success(renamedFile))
                    close()
                }

                override fun onFailed(error: ErrorTCP) {
                    // The error is turned into display text through the context, unlike the
                    // resource id carried by TcpException.
                    trySend(DownloadEvent.Error(error.toString(context)))
                    close()
                }
            }
        )
        // Keeps the producer open until a callback closes the channel or the collector cancels.
        // Cancelling does not call tcpManager.stopDownload; that needs stopDownload().
        awaitClose { close() }
    }

    private suspend fun deleteInternal(dirPath: String, fileName: String) {
        // Resumes with Unit on success and rethrows failures as TcpException.
        return suspendCoroutine {
            tcpManager.deleteFile(dirPath, fileName, object : DeleteFileCallback {
                override fun onFileDeleted() {
                    it.resume(Unit)
                }

                override fun onFailed(error: ErrorTCP) {
                    it.resumeWithException(TcpException(error.resources))
                }
            })
        }
    }
}
