/*
 * First step of a gallery list load: once a session is read, it requests camera info through a
 * GalleryListCameraInfoCallback that carries the same types and callback. A session failure
 * requests a new session instead of reporting the error.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.model.GalleryType
import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.dortavio.utility.tcp.callbacks.GalleryListCallback
import com.gardatec.dortavio.utility.tcp.callbacks.SessionCallback
import com.gardatec.dortavio.utility.tcp.internal.MessageId

class GalleryListSessionCallback(
    private val manager: TCPManager,
    private val galleryTypes: ArrayList<GalleryType>,
    private val callback: GalleryListCallback
) : SessionCallback {

    override fun onSessionRead(session: Int) {
        manager.getCameraInfo(GalleryListCameraInfoCallback(galleryTypes, manager, callback))
    }

    override fun onSessionDestroyed() {
    }

    override fun onFailed(error: ErrorTCP) {
        this.manager.requestMessage(MessageId.START_SESSION)
    }
}
