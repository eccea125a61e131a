/*
 * Serves gallery downloads, deletes and transfer cancels for the selected camera through one TCP
 * client chosen at construction. downloadFlow wraps a callbackFlow fed by FileDownloadProducer in
 * a FileNameFilteredFlow. downloadFile guards that flow with DownloadFlowLambda, which calls back
 * into downloadFlow and reads this repository's storage source and context.
 */
package com.gardatec.gallery.data.tcp

import android.content.Context
import com.gardatec.dortavio.utility.HostOverride
import com.gardatec.gallery.data.holder.SelectedCameraHolder
import com.gardatec.gallery.data.local.FileStorageSource
import com.gardatec.gallery.data.repository.FileDownloadProducer
import com.gardatec.gallery.data.repository.GalleryTcpClientProvider
import com.gardatec.gallery.domain.models.DownloadEvent
import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.domain.repository.TcpRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.tcp.TcpEvent

class TcpGalleryRepository(
    internal val fileStorageSource: FileStorageSource,
    internal val context: Context,
    selectedCameraHolder: SelectedCameraHolder
) : TcpRepository {

    /**
     * The address passes through HostOverride.cameraHost and is read only once, so a later camera
     * selection does not change this client.
     */
    private val tcpManager = GalleryTcpClientProvider().getClient(HostOverride.cameraHost(selectedCameraHolder.ipAddressOrDefault))

    /**
     * Deletes the remote file through the client; getOrThrow rethrows a failed Result.
     */
    suspend fun fetchFile(serverDirectory: String, remoteFilePath: String) {
        tcpManager.deleteFile(serverDirectory, remoteFilePath).getOrThrow()
    }

    internal fun downloadFlow(
        downloadFolder: File,
        serverDirectory: String,
        filename: String,
        totalSize: Int
    ): FileNameFilteredFlow {
        // Each collection starts a new producer that sends TcpEvents into this callbackFlow's
        // channel.
        val source = callbackFlow<TcpEvent> {
            FileDownloadProducer(tcpManager, serverDirectory, filename, totalSize, downloadFolder).produce(this)
        }
        return FileNameFilteredFlow(source, filename, downloadFolder, this)
    }

    /**
     * The flow is cold: nothing runs until it is collected, and each collection repeats the checks
     * and the transfer.
     */
    override fun downloadFile(galleryFile: GalleryFile): Flow<DownloadEvent> =
        flow(DownloadFlowLambda(this, galleryFile))

    override suspend fun deleteFile(galleryFile: GalleryFile) {
        // A null path or name is passed on as an empty string.
        fetchFile(galleryFile.tcpMediaPath.orEmpty(), galleryFile.fileName.orEmpty())
    }

    override fun stopDownload() {
        // Launches in a new scope and returns at once, so the cancel is neither awaited nor tied
        // to the caller's lifecycle.
        CoroutineScope(Dispatchers.IO).launch { tcpManager.cancelFileTransfer() }
    }

    // TcpManager runs no thumbnail transfers of its own: pausing cancels the camera's current
    // transfer so a file download gets the channel, and resuming has nothing to restart.
    override fun pauseThumbnailProcess() = stopDownload()

    override fun resumeThumbnailProcess() {}
}
