/*
 * Receives Wi-Fi mode reports and launches the file upload inside the producer scope only when the
 * reported mode equals the device's default mode. The launched job is written into the shared
 * holder, which the cancel action for file uploads reads to stop it.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.domain.models.UploadEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import dortavio.core.bt.model.wifi.WifiMode
import java.io.File
import kotlin.jvm.internal.Ref

// Starts the upload only once the device reports its default Wi-Fi mode.
internal class UploadFileModeHandler(
    private val repository: GalleryRepositoryImpl,
    private val uploadJob: Ref.ObjectRef<Job>,
    private val scope: ProducerScope<UploadEvent>,
    private val galleryFile: GalleryFile,
    private val file: File,
    private val mapFile: File
) : suspend (WifiMode) -> Unit {
    override suspend fun invoke(mode: WifiMode) {
        // This is null when the repository has no device or device info; a non-null reported mode
        // can then never match, so nothing is launched.
        val defaultWifiMode = repository.dsDevice?.deviceInfo?.defaultWifiMode
        if (mode == defaultWifiMode) {
            // Each matching report launches a new job, and the holder keeps the latest one.
            uploadJob.element = scope.launch(
                block = uploadFileJob(
                    repository,
                    galleryFile,
                    file,
                    mapFile,
                    scope
                )
            )
        }
    }
}
