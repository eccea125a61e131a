package com.gardatec.gallery.domain.repository

import com.gardatec.gallery.domain.models.DownloadEvent
import com.gardatec.gallery.domain.models.GalleryEvent
import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.domain.models.GalleryVideosHolder
import com.gardatec.gallery.domain.models.UploadEvent
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import dortavio.core.common.network.ResultState

/**
 * Gallery operations for one dash camera; per-camera instances are handed out by
 * [GalleryRepoHolder.getOrCreate].
 */
interface GalleryRepository {
    /** URL of the live stream of the selected camera. */
    val liveStreamUrl: String

    val galleryStateFlow: Flow<GalleryEvent>

    val allFilesFlow: Flow<ResultState<GalleryVideosHolder>>

    /** Retrieves IP address of the selected camera for further interactions. */
    val selectedCameraIpAddress: String

    /** Retrieves port of the selected camera for further interactions, if any. */
    val selectedCameraPort: Int?

    val isAmbarellaDevice: Boolean

    fun connect()
    fun fetchAllFiles()
    fun stopDownloadFile()
    /**
     * Downloads from the selected camera, so unlike [AoniRepository.downloadFile] no address or
     * port is passed in.
     */
    fun downloadFile(galleryFile: GalleryFile): Flow<DownloadEvent>
    fun uploadFileFinished()
    /**
     * Sends both the video [file] and its companion [mapFile] for [galleryFile].
     */
    fun uploadFile(
        galleryFile: GalleryFile,
        file: File,
        mapFile: File?,
    ): Flow<UploadEvent>
    fun onFileOpen()
    fun onFileClose()
    fun saveToPhone(galleryFile: GalleryFile, file: File)
    fun share(file: File, isPhoto: Boolean)
    fun disconnect()
    /** Downloads the map file from [mapFileUrl]. */
    @Throws(IOException::class)
    suspend fun downloadMapFile(mapFileUrl: String): Pair<File, String>
    /** Returns the file on phone storage that corresponds to [galleryFile]. */
    fun findFileForGalleryFile(galleryFile: GalleryFile): File
    /** Makes a request to the dash cam to take a snapshot. */
    suspend fun takeSnapshot()
    /**
     * Takes no file argument; the target is decided inside the implementation.
     */
    suspend fun makeFavorite()
    /** Removes [galleryFile] from the device. */
    suspend fun deleteFile(galleryFile: GalleryFile)
    suspend fun stopFilesMode()
}
