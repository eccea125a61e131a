/*
 * Uploads a gallery video's metadata, an optional map file, then the video itself, inside the
 * caller's producer scope. The manager's metadata response is given the video and map files.
 * Upload events from UploadFileProducer pass through a callbackFlow that keeps only the newest
 * event. Each event goes to StateFlowCollectorImpl and is then collected by a
 * GalleryFileForwarderSecond built on this scope.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.dortavio.bluetooth.usecase.CloseChannelAction
import app.analytics.events.MapUploadException
import app.analytics.mapping.DebugLogging
import app.state.GalleryFile
import app.state.TransferResult
import java.io.File
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach

class ConnectGalleryProducer(
    private val manager: CameraGalleryManager,
    private val galleryFile: GalleryFile,
    private val file: File,
    private val mapFile: File?
) {

    suspend fun ProducerScope<Any>.produce() {
        val response = manager.uploadVideoMetadata(galleryFile, file)
        // UploadFileProducer reads videoFile from this response and emits nothing when it is null.
        response.videoFile = file
        mapFile?.let { // Attach map file to ready to upload
            response.mapFile = it
            try {
                manager.uploadFile(response)
            } catch (e: Exception){
                // A failed map upload is only logged, so the video upload below still runs.
                e.printStackTrace()
                DebugLogging.logExceptionWithAttributes(CameraGalleryManager::class.java.name,
                    MapUploadException(),
                    hashMapOf("ExceptionMessage" to e.message))

            }
        }

        // Upload the video and forward its progress, keeping only the latest event
        callbackFlow<TransferResult> {
            UploadFileProducer(response, manager).run { this@callbackFlow.produce() }
        }
            .buffer(1, BufferOverflow.DROP_OLDEST)
            .onEach(StateFlowCollectorImpl(response, manager))
            .collect(GalleryFileForwarderSecond(this@produce))

        // Reached only after the upload flow finishes; this scope stays open until it is closed.
        awaitClose(CloseChannelAction(this@produce, 5))
    }
}
