package com.gardatec.gallery.data.tcp

import android.content.Context
import app.camera.CameraEndpoint
import app.gallery.GalleryRepository
import com.gardatec.gallery.data.repository.FileDownloadProducer
import com.gardatec.gallery.data.repository.TcpManager
import java.io.File
import kotlinx.coroutines.flow.callbackFlow
import media.MediaSaver

class TcpGalleryRepository(
    internal val fileStorageSource: MediaSaver,
    internal val context: Context,
    selectedCameraHolder: CameraEndpoint
) : GalleryRepository {

    /**
     * The manager is bound to the camera IP read at construction; later IP changes are not seen.
     */
    private val tcpManager = TcpManager.getInstance(selectedCameraHolder.getIpAddress())

    suspend fun fetchFile(serverDirectory: String, remoteFilePath: String) {
        // Throws the failure held by the deleteFile result instead of returning it.
        tcpManager.deleteFile(serverDirectory, remoteFilePath).getOrThrow()
    }

    internal fun downloadFlow(
        downloadFolder: File,
        serverDirectory: String,
        filename: String,
        totalSize: Int
    ): FileNameFilteredFlow {
        // A fresh producer runs for every collection of this flow.
        val source = callbackFlow {
            FileDownloadProducer(tcpManager, serverDirectory, filename, totalSize, downloadFolder).invoke(this)
        }
        return FileNameFilteredFlow(source, filename, downloadFolder, this)
    }
}
