/*
 * Sends file requests to the selected camera and turns each callback-based reply into a suspending
 * call. Both methods build a CameraAPIService from the address, port and path in
 * SelectedCameraHolder. They resume with Unit on success or throw an Exception carrying the error
 * text on failure. All AoniRepository members are forwarded to an AoniRepositoryImpl built from
 * the same constructor arguments.
 */
package com.gardatec.dortavio.utility.gallery

import android.content.Context
import com.gardatec.gallery.data.holder.SelectedCameraHolder
import app.state.GalleryFile
import com.gardatec.gallery.data.repository.CameraAPIService
import com.gardatec.gallery.data.repository.IResponse
import com.gardatec.gallery.domain.models.GalleryFileType
import com.gardatec.gallery.data.local.FileStorageSource
import com.gardatec.gallery.domain.repository.AoniRepository
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CameraGalleryRepository (
    internal val fileStorageSource: FileStorageSource,
    internal val context: Context,
    private val selectedCameraHolder: SelectedCameraHolder
): AoniRepository by AoniRepositoryImpl(fileStorageSource, context, selectedCameraHolder) {

    /**
     * Suspends until the camera request reports success or failure. A failure resumes the
     * coroutine with an exception.
     */
    suspend fun fetchFiles(galleryFile: GalleryFile?) = suspendCoroutine<Unit> {
        CameraAPIService(object: IResponse {
                override fun onSuccess(apiStatus: String, serverMessage: String?, dataObj: Any?) {
                    it.resume(Unit)
                }

                override fun onFailure(error: String?) {
                    it.resumeWithException(Exception(error))
                }
            },
            true, selectedCameraHolder.ipAddressOrDefault, selectedCameraHolder.fileAccessPortOrDefault, selectedCameraHolder.fileAccessPathOrDefault
        ).deleteVideoOrPhoto(galleryFile?.type?.name?.let {
            // Matching is on the enum name as a string, so PHOTO sends "photo" and any name not
            // listed sends "normal".
            when (it) {
                GalleryFileType.EVENT.name -> VideoCategory.VIDEO_CATEGORY_EVENT.type
                GalleryFileType.PHOTO.name -> VideoCategory.VIDEO_CATEGORY_PHOTO.type
                "EMERGENCY" -> VideoCategory.VIDEO_CATEGORY_EVENT.type
                GalleryFileType.FAVORITE.name -> VideoCategory.VIDEO_CATEGORY_FAVORITE.type
                else -> VideoCategory.VIDEO_CATEGORY_NORMAL.type
            }
        } ?: VideoCategory.VIDEO_CATEGORY_NORMAL.type, galleryFile?.path)
    }

    /**
     * Requests the camera status and suspends until its success or failure callback fires.
     */
    suspend fun loadAllFiles() = suspendCoroutine<Unit> {
        CameraAPIService(
            object: IResponse {
                override fun onSuccess(apiStatus: String, serverMessage: String?, dataObj: Any?) {
                    it.resume(Unit)
                }

                override fun onFailure(error: String?) {
                    it.resumeWithException(Exception(error))
                }
            },
            true, selectedCameraHolder.ipAddressOrDefault, selectedCameraHolder.fileAccessPortOrDefault, selectedCameraHolder.fileAccessPathOrDefault
        ).endAccessFile()
    }
}
