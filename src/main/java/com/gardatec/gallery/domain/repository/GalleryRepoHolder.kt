/*
 * Declares a lookup that returns a GalleryRepository for a given dashCameraId.
 */
package com.gardatec.gallery.domain.repository

interface GalleryRepoHolder {
    fun getOrCreate(dashCameraId: String): GalleryRepository
}
