/*
 * Reacts to connectivity values by starting the matching upload and forwarding its events to the
 * producer scope. Photos go through uploadImage; every other file type goes through uploadVideo,
 * which also takes the map file.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.domain.models.GalleryFileType
import com.gardatec.gallery.domain.models.UploadEvent
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class UploadFileCollector(
    private val galleryFile: GalleryFile,
    private val repository: GalleryRepositoryImpl,
    private val file: File,
    private val mapFile: File,
    private val scope: ProducerScope<UploadEvent>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {

        // A false value does nothing; the upload starts only on a true value, and each later true
        // value starts it again.
        if (value) {
            if (galleryFile.type == GalleryFileType.PHOTO) {
                repository.uploadImage(
                    galleryFile = galleryFile,
                    file = file
                ).collect(UploadImageCollector(scope))
            } else {
                repository.uploadVideo(
                    galleryFile = galleryFile,
                    file = file,
                    mapFile = mapFile
                ).collect(UploadVideoCollector(scope))
            }
        }
    }
}
