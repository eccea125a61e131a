/*
 * Runs an upload tied to connectivity: each value from the network monitor's connection flow goes
 * to an UploadFileCollector, which sends upload events into the given producer scope.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.domain.models.UploadEvent
import java.io.File
import kotlinx.coroutines.channels.ProducerScope

private suspend inline fun GalleryRepositoryImpl.collectUploadConnection(
    galleryFile: GalleryFile,
    file: File,
    mapFile: File,
    scope: ProducerScope<UploadEvent>
) {
    // Suspends until the connectivity flow ends or is cancelled.
    networkMonitor.isConnected()
        .collect(
            UploadFileCollector(
                galleryFile = galleryFile,
                repository = this,
                file = file,
                mapFile = mapFile,
                scope = scope
            )
        )
}
