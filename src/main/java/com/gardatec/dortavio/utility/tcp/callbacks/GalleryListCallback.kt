/*
 * Callback delivering the loaded gallery videos, or failure through the inherited onFailed.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

import com.gardatec.gallery.data.model.Video

interface GalleryListCallback : TCPCallback {
    fun onGalleryListLoad(galleryVideoList: ArrayList<Video>)
}
