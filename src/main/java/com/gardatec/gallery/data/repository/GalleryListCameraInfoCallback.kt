/*
 * Second step of a gallery list load: it copies the device's folder paths from the camera info
 * response into each requested gallery type, then hands control back to manager.getGalleryList.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.model.GalleryType
import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.gallery.data.tcp.TCPResponse
import com.gardatec.dortavio.utility.tcp.callbacks.CameraInfoCallback
import com.gardatec.dortavio.utility.tcp.callbacks.GalleryListCallback

class GalleryListCameraInfoCallback(
    private val galleryTypes: java.util.ArrayList<GalleryType>,
    private val manager: TCPManager,
    private val callback: GalleryListCallback
) : CameraInfoCallback {

    override fun onCameraInfoRead(response: TCPResponse) {
        // map is used only for its side effects. A null folder path leaves that type's mediaPath
        // as it was. The path is written on the GalleryType object itself, so every holder of that
        // type sees it.
        galleryTypes.map {
            when (it) {
                GalleryType.NORMAL -> response.mediaFolderPath?.let { path -> it.mediaPath = path }
                GalleryType.EVENT -> response.eventFolderPath?.let { path -> it.mediaPath = path }
                GalleryType.FAVORITE -> response.favoriteFolderPath?.let { path -> it.mediaPath = path }
                GalleryType.PHOTO -> response.photoFolderPath?.let { path -> it.mediaPath = path }
            }
        }

        manager.getGalleryList(callback)
    }

    /**
     * A camera info failure goes straight to the caller without a retry.
     */
    override fun onFailed(error: ErrorTCP) {
        callback.onFailed(error)
    }
}
