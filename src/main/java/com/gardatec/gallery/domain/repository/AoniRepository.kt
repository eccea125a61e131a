package com.gardatec.gallery.domain.repository

import com.gardatec.gallery.domain.models.DownloadEvent
import com.gardatec.gallery.domain.models.GalleryFile
import kotlinx.coroutines.flow.Flow

/**
 * Interface for interaction with an Aoni device.
 */
interface AoniRepository {

    /** Downloads [galleryFile] from the device at [deviceIp]. */
    fun downloadFile(
        galleryFile: GalleryFile,
        deviceIp: String,
        devicePort: Int?
    ): Flow<DownloadEvent>

    /** Removes [galleryFile] from the device. */
    suspend fun deleteFile(galleryFile: GalleryFile)

    /** Notifies the device that file access has ended. */
    suspend fun endAccessFile()
}
