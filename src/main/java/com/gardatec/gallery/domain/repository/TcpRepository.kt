/*
 * Declares file download, delete and stop-download operations together with pause and resume of a
 * thumbnail process, where download progress is delivered as a Flow of DownloadEvent.
 */
package com.gardatec.gallery.domain.repository

import com.gardatec.gallery.domain.models.DownloadEvent
import com.gardatec.gallery.domain.models.GalleryFile
import kotlinx.coroutines.flow.Flow

interface TcpRepository {
    fun downloadFile(galleryFile: GalleryFile): Flow<DownloadEvent>
    fun resumeThumbnailProcess()
    fun pauseThumbnailProcess()
    fun stopDownload()
    suspend fun deleteFile(galleryFile: GalleryFile)
}
