package com.gardatec.dortavio.utility.gallery

import android.content.Context
import app.camera.CameraEndpoint
import app.state.GalleryFile
import com.gardatec.gallery.data.repository.CameraRepository
import com.gardatec.gallery.data.repository.ResultCallback
import com.gardatec.gallery.domain.models.GalleryFileType
import com.gardatec.gallery.data.local.FileStorageSource
import com.gardatec.gallery.domain.repository.AoniRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CameraGalleryRepository (
    internal val fileStorageSource: FileStorageSource,
    internal val context: Context,
    private val selectedCameraHolder: CameraEndpoint
): AoniRepository {

    /**
     * Suspends until the camera request reports success. The coroutine resumes only from
     * onSuccess.
     */
    suspend fun fetchFiles(galleryFile: GalleryFile?) = suspendCoroutine<Unit> {
        CameraRepository(object: ResultCallback {
                override fun onSuccess(path: String, category: String, data: Any?) {
                    it.resume(Unit)
                }
            },
            true, selectedCameraHolder.getIpAddressOrDefault(), selectedCameraHolder.getFileAccessPortOrDefault(), selectedCameraHolder.getFileAccessPathOrDefault()
        ).sendRequest(galleryFile?.type?.name?.let {
            // EMERGENCY files use the event category. An unknown type, a null type or a null file
            // falls back to normal.
            when (it) {
                GalleryFileType.EVENT.name -> VideoCategory.VIDEO_CATEGORY_EVENT.type
                GalleryFileType.PHOTO.name -> VideoCategory.VIDEO_CATEGORY_PHOTO.type
                GalleryFileType.EMERGENCY.name -> VideoCategory.VIDEO_CATEGORY_EVENT.type
                GalleryFileType.FAVORITE.name -> VideoCategory.VIDEO_CATEGORY_FAVORITE.type
                else -> VideoCategory.VIDEO_CATEGORY_NORMAL.type
            }
        } ?: VideoCategory.VIDEO_CATEGORY_NORMAL.type, galleryFile?.path)
    }

    /**
     * Requests the camera status and suspends until its success callback fires.
     */
    suspend fun loadAllFiles() = suspendCoroutine<Unit> {
        CameraRepository(
            object: ResultCallback {
                override fun onSuccess(path: String, category: String, data: Any?) {
                    it.resume(Unit)
                }
            },
            true, selectedCameraHolder.getIpAddressOrDefault(), selectedCameraHolder.getFileAccessPortOrDefault(), selectedCameraHolder.getFileAccessPathOrDefault()
        ).requestStatus()
    }
}
