/*
 * Drives a download by connectivity: each value of the network monitor's connection flow goes to a
 * GalleryFileDownloadCollector holding the file, map file and producer scope.
 */
package com.gardatec.dortavio.utility.gallery

import app.state.GalleryFile
import app.state.TransferResult
import kotlinx.coroutines.channels.ProducerScope
import java.io.File

class GalleryFileFlowProducer (
    private val manager: CameraGalleryManager,
    private val galleryFile: GalleryFile,
    private val file: File,
    private val mapFile: File,
    private val scope: ProducerScope<TransferResult>,
) {
    suspend fun produce() {
        manager.networkMonitor.isConnected.collect(GalleryFileDownloadCollector(galleryFile, manager, file, mapFile, scope))
    }
}
