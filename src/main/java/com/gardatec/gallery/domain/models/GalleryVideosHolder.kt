/*
 * Supplies all and saved gallery groups, either of which may be null.
 */
package com.gardatec.gallery.domain.models

interface GalleryVideosHolder {
    fun getAllVideos(): List<GalleryGroup>?
    fun getSavedVideos(): List<GalleryGroup>?
}
